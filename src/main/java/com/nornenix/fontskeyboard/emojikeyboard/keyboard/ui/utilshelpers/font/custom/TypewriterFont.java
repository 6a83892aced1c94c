/*
 * Defines a BaseFont glyph table in which each Latin letter maps to a pair of strings, each one
 * code point outside the BMP stored as a surrogate pair, while the digits are the plain ASCII
 * characters 0 to 9. The table lives in public static final fields set once at class load. Each
 * getter returns its field unchanged, so callers share one set of immutable pairs. INSTANCE is the
 * sole object the private constructor permits. getFontName composes the name from the table,
 * reading the second element for the first letter and first elements after it.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class TypewriterFont extends BaseFont {

    /**
     * Created before the letter pairs and fontType receive their values, so they would read as
     * null if touched during construction. The constant digit strings are set earlier. The empty
     * constructor does not touch them.
     */
    public static final TypewriterFont INSTANCE = new TypewriterFont();

    /**
     * Both elements share the high surrogate D835. The first elements' low surrogates run from
     * DE8A for A to DEA3 for Z, and the second elements' run from DE70 to DE89. Each first element
     * is therefore 0x1A, or 26, above its second: DE8A minus DE70 is 0x1A.
     */
    public static final Pair<String, String> letterA = new Pair<>("\uD835\uDE8A", "\uD835\uDE70"); // 𝚊
    public static final Pair<String, String> letterB = new Pair<>("\uD835\uDE8B", "\uD835\uDE71"); // 𝚋
    public static final Pair<String, String> letterC = new Pair<>("\uD835\uDE8C", "\uD835\uDE72"); // 𝚌
    public static final Pair<String, String> letterD = new Pair<>("\uD835\uDE8D", "\uD835\uDE73"); // 𝚍
    public static final Pair<String, String> letterE = new Pair<>("\uD835\uDE8E", "\uD835\uDE74"); // 𝚎
    public static final Pair<String, String> letterF = new Pair<>("\uD835\uDE8F", "\uD835\uDE75"); // 𝚏
    public static final Pair<String, String> letterG = new Pair<>("\uD835\uDE90", "\uD835\uDE76"); // 𝚐
    public static final Pair<String, String> letterH = new Pair<>("\uD835\uDE91", "\uD835\uDE77"); // 𝚑
    public static final Pair<String, String> letterI = new Pair<>("\uD835\uDE92", "\uD835\uDE78"); // 𝚒
    public static final Pair<String, String> letterJ = new Pair<>("\uD835\uDE93", "\uD835\uDE79"); // 𝚓
    public static final Pair<String, String> letterK = new Pair<>("\uD835\uDE94", "\uD835\uDE7A"); // 𝚔
    public static final Pair<String, String> letterL = new Pair<>("\uD835\uDE95", "\uD835\uDE7B"); // 𝚕
    public static final Pair<String, String> letterM = new Pair<>("\uD835\uDE96", "\uD835\uDE7C"); // 𝚖
    public static final Pair<String, String> letterN = new Pair<>("\uD835\uDE97", "\uD835\uDE7D"); // 𝚗
    public static final Pair<String, String> letterO = new Pair<>("\uD835\uDE98", "\uD835\uDE7E"); // 𝚘
    public static final Pair<String, String> letterP = new Pair<>("\uD835\uDE99", "\uD835\uDE7F"); // 𝚙
    public static final Pair<String, String> letterQ = new Pair<>("\uD835\uDE9A", "\uD835\uDE80"); // 𝚚
    public static final Pair<String, String> letterR = new Pair<>("\uD835\uDE9B", "\uD835\uDE81"); // 𝚛
    public static final Pair<String, String> letterS = new Pair<>("\uD835\uDE9C", "\uD835\uDE82"); // 𝚜
    public static final Pair<String, String> letterT = new Pair<>("\uD835\uDE9D", "\uD835\uDE83"); // 𝚝
    public static final Pair<String, String> letterU = new Pair<>("\uD835\uDE9E", "\uD835\uDE84"); // 𝚞
    public static final Pair<String, String> letterV = new Pair<>("\uD835\uDE9F", "\uD835\uDE85"); // 𝚟
    public static final Pair<String, String> letterW = new Pair<>("\uD835\uDEA0", "\uD835\uDE86"); // 𝚠
    public static final Pair<String, String> letterX = new Pair<>("\uD835\uDEA1", "\uD835\uDE87"); // 𝚡
    public static final Pair<String, String> letterY = new Pair<>("\uD835\uDEA2", "\uD835\uDE88"); // 𝚢
    /**
     * DEA3 minus DE8A is 0x19, or 25, so the 26 first elements are consecutive, and DE89 minus
     * DE70 shows the same for the second elements.
     */
    public static final Pair<String, String> letterZ = new Pair<>("\uD835\uDEA3", "\uD835\uDE89"); // 𝚣

    /**
     * The digits are ordinary one-char ASCII strings, so getZero through getNine return the same
     * text as plain digits, while each letter string has length() 2.
     */
    public static final String zero = "0";
    public static final String one = "1";
    public static final String two = "2";
    public static final String three = "3";
    public static final String four = "4";
    public static final String five = "5";
    public static final String six = "6";
    public static final String seven = "7";
    public static final String eight = "8";
    public static final String nine = "9";

    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private, keeping INSTANCE the only object of this final class.
     */
    private TypewriterFont() {
    }

    /**
     * Returns the pair as stored. Splitting an element by char index would separate its
     * surrogates, so each element must be handled as one code point.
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

    /**
     * Returns the one-char ASCII string, the same content as the literal digit.
     */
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
        // Joins the second element of T with the first elements of Y, P, E, W, R, I, T, E, R. Ten
        // glyphs of two chars each give length() 20 and ten code points, and T appears twice but
        // only the leading one reads the second element.
        return letterT.getSecond() + letterY.getFirst() + letterP.getFirst() + letterE.getFirst() + letterW.getFirst() + letterR.getFirst() + letterI.getFirst() + letterT.getFirst() + letterE.getFirst() + letterR.getFirst();
    }
}
