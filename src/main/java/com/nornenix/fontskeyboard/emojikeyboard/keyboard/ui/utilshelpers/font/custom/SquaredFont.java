/*
 * Holds a fixed glyph table for the BaseFont contract. Each Latin letter has a pair of strings,
 * each element a surrogate pair outside the BMP, and each digit has a single-char string.
 * Everything is built once as public static final fields during class load, and each getter
 * returns its field unchanged, so callers share one set of immutable pairs. Access goes through
 * INSTANCE, since the private constructor allows no other object. getFontName spells the name from
 * the table itself, taking the second element for the leading letter and first elements for the
 * rest.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class SquaredFont extends BaseFont {

    /**
     * Built first during class initialisation, ahead of the letter pairs and fontType, which stay
     * null until their own initialisers run. The digit fields are compile-time constants and are
     * set already. The empty constructor reads none of them.
     */
    public static final SquaredFont INSTANCE = new SquaredFont();

    /**
     * Both elements share the high surrogate D83C. The first elements' low surrogates step by one
     * from DD30 for A, and each second element sits exactly 0x40 higher: here DD30 against DD70.
     */
    public static final Pair<String, String> letterA = new Pair<>("\uD83C\uDD30", "\uD83C\uDD70"); // 🄰
    public static final Pair<String, String> letterB = new Pair<>("\uD83C\uDD31", "\uD83C\uDD71"); // 🄱
    public static final Pair<String, String> letterC = new Pair<>("\uD83C\uDD32", "\uD83C\uDD72"); // 🄲
    public static final Pair<String, String> letterD = new Pair<>("\uD83C\uDD33", "\uD83C\uDD73"); // 🄳
    public static final Pair<String, String> letterE = new Pair<>("\uD83C\uDD34", "\uD83C\uDD74"); // 🄴
    public static final Pair<String, String> letterF = new Pair<>("\uD83C\uDD35", "\uD83C\uDD75"); // 🄵
    public static final Pair<String, String> letterG = new Pair<>("\uD83C\uDD36", "\uD83C\uDD76"); // 🄶
    public static final Pair<String, String> letterH = new Pair<>("\uD83C\uDD37", "\uD83C\uDD77"); // 🄷
    public static final Pair<String, String> letterI = new Pair<>("\uD83C\uDD38", "\uD83C\uDD78"); // 🄸
    public static final Pair<String, String> letterJ = new Pair<>("\uD83C\uDD39", "\uD83C\uDD79"); // 🄹
    public static final Pair<String, String> letterK = new Pair<>("\uD83C\uDD3A", "\uD83C\uDD7A"); // 🄺
    public static final Pair<String, String> letterL = new Pair<>("\uD83C\uDD3B", "\uD83C\uDD7B"); // 🄻
    public static final Pair<String, String> letterM = new Pair<>("\uD83C\uDD3C", "\uD83C\uDD7C"); // 🄼
    public static final Pair<String, String> letterN = new Pair<>("\uD83C\uDD3D", "\uD83C\uDD7D"); // 🄽
    public static final Pair<String, String> letterO = new Pair<>("\uD83C\uDD3E", "\uD83C\uDD7E"); // 🄾
    public static final Pair<String, String> letterP = new Pair<>("\uD83C\uDD3F", "\uD83C\uDD7F"); // 🄿
    public static final Pair<String, String> letterQ = new Pair<>("\uD83C\uDD40", "\uD83C\uDD80"); // 🅀
    public static final Pair<String, String> letterR = new Pair<>("\uD83C\uDD41", "\uD83C\uDD81"); // 🅁
    public static final Pair<String, String> letterS = new Pair<>("\uD83C\uDD42", "\uD83C\uDD82"); // 🅂
    public static final Pair<String, String> letterT = new Pair<>("\uD83C\uDD43", "\uD83C\uDD83"); // 🅃
    public static final Pair<String, String> letterU = new Pair<>("\uD83C\uDD44", "\uD83C\uDD84"); // 🅄
    public static final Pair<String, String> letterV = new Pair<>("\uD83C\uDD45", "\uD83C\uDD85"); // 🅅
    public static final Pair<String, String> letterW = new Pair<>("\uD83C\uDD46", "\uD83C\uDD86"); // 🅆
    public static final Pair<String, String> letterX = new Pair<>("\uD83C\uDD47", "\uD83C\uDD87"); // 🅇
    public static final Pair<String, String> letterY = new Pair<>("\uD83C\uDD48", "\uD83C\uDD88"); // 🅈
    /**
     * This closes the run. DD49 minus DD30 is 0x19, or 25, so the 26 first elements take
     * consecutive low surrogates with no gaps, and DD89 minus DD70 gives the same for the second
     * elements.
     */
    public static final Pair<String, String> letterZ = new Pair<>("\uD83C\uDD49", "\uD83C\uDD89"); // 🅉

    /**
     * Zero comes from a different escape range than one to nine, which run consecutively from 2780
     * to 2788. The ten digits therefore cannot be computed by adding an offset to zero.
     */
    public static final String zero = "\u24EA"; // ⓪
    public static final String one = "\u2780"; // ➀
    public static final String two = "\u2781"; // ➁
    public static final String three = "\u2782"; // ➂
    public static final String four = "\u2783"; // ➃
    public static final String five = "\u2784"; // ➄
    public static final String six = "\u2785"; // ➅
    public static final String seven = "\u2786"; // ➆
    public static final String eight = "\u2787"; // ➇
    public static final String nine = "\u2788"; // ➈

    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private, leaving INSTANCE as the only object of this final class.
     */
    private SquaredFont() {
    }

    /**
     * Returns the shared pair. Each element has length() 2, so code that counts chars sees two per
     * letter glyph.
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
     * Returns a one-char string, unlike the two-char letter glyphs, so text mixing letters and
     * digits from this table has uneven char counts per symbol.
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

    /**
     * Returns the static field, which holds FontType.CUSTOM.
     */
    @Override
    public FontType getFontType() {
        return fontType;
    }

    @Override
    public String getFontName() {
        // Joins the second element of S with the first elements of Q, U, A, R, E and D into a new
        // string on each call. Seven glyphs of two chars each give a result with length() 14 but
        // only seven code points.
        return letterS.getSecond() + letterQ.getFirst() + letterU.getFirst() + letterA.getFirst() + letterR.getFirst() + letterE.getFirst() + letterD.getFirst();
    }
}
