/*
 * Provides a fixed BaseFont table in which each Latin letter maps to a pair of single-char strings
 * and each digit to a single-char string, all outside the ASCII range. The values are public
 * static final fields created once at class load, and each getter returns its field unchanged, so
 * every caller shares the same immutable pairs. INSTANCE is the only object, as the constructor is
 * private. For seven letters the two elements are the same string, so those letters look alike
 * whichever element is read. getFontName assembles the name from these same fields.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class TinyFont extends BaseFont {

    /**
     * Assigned before the letter pairs and fontType during class initialisation, so code run while
     * it is constructed would find those fields null. Only the constant digit strings would
     * already be set.
     */
    public static final TinyFont INSTANCE = new TinyFont();

    /**
     * For A the two escapes differ, 1D43 and 1D2C. Nothing here derives one element from the
     * other, so each entry is written out by hand.
     */
    public static final Pair<String, String> letterA = new Pair<>("\u1D43", "\u1D2C"); // ᵃ
    public static final Pair<String, String> letterB = new Pair<>("\u1D47", "\u1D2E"); // ᵇ
    /**
     * Both elements are the same escape, as for F, Q, S, X, Y and Z. These seven letters give one
     * glyph whichever element is read, while the other 19 have distinct pairs.
     */
    public static final Pair<String, String> letterC = new Pair<>("\u1D9C", "\u1D9C"); // ᶜ
    public static final Pair<String, String> letterD = new Pair<>("\u1D48", "\u1D30"); // ᵈ
    public static final Pair<String, String> letterE = new Pair<>("\u1D49", "\u1D31"); // ᵉ
    public static final Pair<String, String> letterF = new Pair<>("\u1DA0", "\u1DA0"); // ᶠ
    public static final Pair<String, String> letterG = new Pair<>("\u1D4D", "\u1D33"); // ᵍ
    public static final Pair<String, String> letterH = new Pair<>("\u02B0", "\u1D34"); // ʰ
    public static final Pair<String, String> letterI = new Pair<>("\u2071", "\u1D35"); // ⁱ
    public static final Pair<String, String> letterJ = new Pair<>("\u02B2", "\u1D36"); // ʲ
    public static final Pair<String, String> letterK = new Pair<>("\u1D4F", "\u1D37"); // ᵏ
    public static final Pair<String, String> letterL = new Pair<>("\u02E1", "\u1D38"); // ˡ
    public static final Pair<String, String> letterM = new Pair<>("\u1D50", "\u1D39"); // ᵐ
    public static final Pair<String, String> letterN = new Pair<>("\u207F", "\u1D3A"); // ⁿ
    public static final Pair<String, String> letterO = new Pair<>("\u1D52", "\u1D3C"); // ᵒ
    public static final Pair<String, String> letterP = new Pair<>("\u1D56", "\u1D3E"); // ᵖ
    public static final Pair<String, String> letterQ = new Pair<>("\u1D60", "\u1D60"); // ᵠ
    public static final Pair<String, String> letterR = new Pair<>("\u02B3", "\u1D3F"); // ʳ
    public static final Pair<String, String> letterS = new Pair<>("\u02E2", "\u02E2"); // ˢ
    public static final Pair<String, String> letterT = new Pair<>("\u1D57", "\u1D40"); // ᵗ
    public static final Pair<String, String> letterU = new Pair<>("\u1D58", "\u1D41"); // ᵘ
    /**
     * The second element, 2C7D, lies outside the 1D2C to 1D42 range that every other distinct
     * second element uses. Even inside that range the values skip, for example 1D2D between A and
     * B, so the capitals cannot be computed by offset from A.
     */
    public static final Pair<String, String> letterV = new Pair<>("\u1D5B", "\u2C7D"); // ᵛ
    public static final Pair<String, String> letterW = new Pair<>("\u02B7", "\u1D42"); // ʷ
    public static final Pair<String, String> letterX = new Pair<>("\u02E3", "\u02E3"); // ˣ
    public static final Pair<String, String> letterY = new Pair<>("\u02B8", "\u02B8"); // ʸ
    public static final Pair<String, String> letterZ = new Pair<>("\u1DBB", "\u1DBB"); // ᶻ

    /**
     * Zero and four to nine use 2070 and 2074 to 2079, while one, two and three sit apart at 00B9,
     * 00B2 and 00B3. The ten digits are therefore not one contiguous run.
     */
    public static final String zero = "\u2070"; // ⁰
    public static final String one = "\u00B9"; // ¹
    public static final String two = "\u00B2"; // ²
    public static final String three = "\u00B3"; // ³
    public static final String four = "\u2074"; // ⁴
    public static final String five = "\u2075"; // ⁵
    public static final String six = "\u2076"; // ⁶
    public static final String seven = "\u2077"; // ⁷
    public static final String eight = "\u2078"; // ⁸
    public static final String nine = "\u2079"; // ⁹

    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private, so INSTANCE remains the single object of this final class.
     */
    private TinyFont() {
    }

    /**
     * Returns the stored pair itself, never a copy, so repeated calls give the identical object.
     */
    @Override
    public Pair<String, String> getA() {
        return letterA;
    }

    @Override
    public Pair<String, String> getB() {
        return letterB;
    }

    @Override
    public Pair<String, String> getC() {
        return letterC;
    }

    @Override
    public Pair<String, String> getD() {
        return letterD;
    }

    @Override
    public Pair<String, String> getE() {
        return letterE;
    }

    @Override
    public Pair<String, String> getF() {
        return letterF;
    }

    @Override
    public Pair<String, String> getG() {
        return letterG;
    }

    @Override
    public Pair<String, String> getH() {
        return letterH;
    }

    @Override
    public Pair<String, String> getI() {
        return letterI;
    }

    @Override
    public Pair<String, String> getJ() {
        return letterJ;
    }

    @Override
    public Pair<String, String> getK() {
        return letterK;
    }

    @Override
    public Pair<String, String> getL() {
        return letterL;
    }

    @Override
    public Pair<String, String> getM() {
        return letterM;
    }

    @Override
    public Pair<String, String> getN() {
        return letterN;
    }

    @Override
    public Pair<String, String> getO() {
        return letterO;
    }

    @Override
    public Pair<String, String> getP() {
        return letterP;
    }

    @Override
    public Pair<String, String> getQ() {
        return letterQ;
    }

    @Override
    public Pair<String, String> getR() {
        return letterR;
    }

    @Override
    public Pair<String, String> getS() {
        return letterS;
    }

    @Override
    public Pair<String, String> getT() {
        return letterT;
    }

    @Override
    public Pair<String, String> getU() {
        return letterU;
    }

    @Override
    public Pair<String, String> getV() {
        return letterV;
    }

    @Override
    public Pair<String, String> getW() {
        return letterW;
    }

    @Override
    public Pair<String, String> getX() {
        return letterX;
    }

    @Override
    public Pair<String, String> getY() {
        return letterY;
    }

    @Override
    public Pair<String, String> getZ() {
        return letterZ;
    }

    @Override
    public String getZero() {
        return zero;
    }

    @Override
    public String getOne() {
        return one;
    }

    @Override
    public String getTwo() {
        return two;
    }

    @Override
    public String getThree() {
        return three;
    }

    @Override
    public String getFour() {
        return four;
    }

    @Override
    public String getFive() {
        return five;
    }

    @Override
    public String getSix() {
        return six;
    }

    @Override
    public String getSeven() {
        return seven;
    }

    @Override
    public String getEight() {
        return eight;
    }

    @Override
    public String getNine() {
        return nine;
    }

    @Override
    public FontType getFontType() {
        return fontType;
    }

    @Override
    public String getFontName() {
        // Joins the second element of T with the first elements of I, N and Y. These are four
        // single-char strings, so the name has length() 4, and only T's second element is read
        // here.
        return letterT.getSecond() + letterI.getFirst() + letterN.getFirst() + letterY.getFirst();
    }
}
