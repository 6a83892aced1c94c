/*
 * Supplies the BaseFont contract with one fixed glyph table: a pair of strings for each Latin
 * letter, a string for each digit, a font type and a display name. All values are public static
 * final fields built once when the class loads, and every overridden getter returns its field
 * unchanged, so all callers share the same objects. The private constructor leaves INSTANCE as the
 * only object. In each pair the first element is the replacement glyph and the second the plain
 * ASCII capital, and getFontName mixes both to spell the name.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class SmallCapitalFont extends BaseFont {

    /**
     * INSTANCE is created before the letter pairs and fontType are assigned, so anything run
     * during its construction would read them as null. The digit strings are constant expressions
     * and are set already. The empty constructor reads none of these fields.
     */
    public static final SmallCapitalFont INSTANCE = new SmallCapitalFont();

    /**
     * Both elements are single BMP chars. The second is the plain capital that getFontName reads
     * for the leading S and C.
     */
    public static final Pair<String, String> letterA = new Pair<>("\u1D00", "A"); // ᴀ
    public static final Pair<String, String> letterB = new Pair<>("\u0299", "B"); // ʙ
    /**
     * Here the first element is the ordinary ASCII lowercase c, as it is for s and x, so these
     * three letters give normal lowercase text instead of a distinct glyph.
     */
    public static final Pair<String, String> letterC = new Pair<>("\u0063", "C"); // c
    public static final Pair<String, String> letterD = new Pair<>("\u1D05", "D"); // ᴅ
    public static final Pair<String, String> letterE = new Pair<>("\u1D07", "E"); // ᴇ
    public static final Pair<String, String> letterF = new Pair<>("\uA730", "F"); // ꜰ
    public static final Pair<String, String> letterG = new Pair<>("\u0262", "G"); // ɢ
    public static final Pair<String, String> letterH = new Pair<>("\u029C", "H"); // ʜ
    public static final Pair<String, String> letterI = new Pair<>("\u026A", "I"); // ɪ
    public static final Pair<String, String> letterJ = new Pair<>("\u1D0A", "J"); // ᴊ
    public static final Pair<String, String> letterK = new Pair<>("\u1D0B", "K"); // ᴋ
    public static final Pair<String, String> letterL = new Pair<>("\u029F", "L"); // ʟ
    public static final Pair<String, String> letterM = new Pair<>("\u1D0D", "M"); // ᴍ
    public static final Pair<String, String> letterN = new Pair<>("\u0274", "N"); // ɴ
    public static final Pair<String, String> letterO = new Pair<>("\u1D0F", "O"); // ᴏ
    public static final Pair<String, String> letterP = new Pair<>("\u1D18", "P"); // ᴘ
    public static final Pair<String, String> letterQ = new Pair<>("\u01EB", "Q"); // ǫ
    public static final Pair<String, String> letterR = new Pair<>("\u0280", "R"); // ʀ
    public static final Pair<String, String> letterS = new Pair<>("\u0073", "S"); // s
    public static final Pair<String, String> letterT = new Pair<>("\u1D1B", "T"); // ᴛ
    public static final Pair<String, String> letterU = new Pair<>("\u1D1C", "U"); // ᴜ
    public static final Pair<String, String> letterV = new Pair<>("\u1D20", "V"); // ᴠ
    public static final Pair<String, String> letterW = new Pair<>("\u1D21", "W"); // ᴡ
    public static final Pair<String, String> letterX = new Pair<>("\u0078", "X"); // x
    public static final Pair<String, String> letterY = new Pair<>("\u028F", "Y"); // ʏ
    public static final Pair<String, String> letterZ = new Pair<>("\u1D22", "Z"); // ᴢ

    /**
     * Each digit is a surrogate pair for one code point above U+FFFF, so its length() is 2. The
     * low surrogates climb in step from DFF6 for zero to DFFF for nine.
     */
    public static final String zero = "\uD835\uDFF6"; // 𝟶
    public static final String one = "\uD835\uDFF7"; // 𝟷
    public static final String two = "\uD835\uDFF8"; // 𝟸
    public static final String three = "\uD835\uDFF9"; // 𝟹
    public static final String four = "\uD835\uDFFA"; // 𝟺
    public static final String five = "\uD835\uDFFB"; // 𝟻
    public static final String six = "\uD835\uDFFC"; // 𝟼
    public static final String seven = "\uD835\uDFFD"; // 𝟽
    public static final String eight = "\uD835\uDFFE"; // 𝟾
    public static final String nine = "\uD835\uDFFF"; // 𝟿

    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private so that no second object can be made, which keeps INSTANCE the single shared one.
     */
    private SmallCapitalFont() {
    }

    /**
     * Returns the shared static pair itself rather than a new one. kotlin.Pair exposes no setters,
     * so callers cannot alter the table through it.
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

    /**
     * The first element is plain s, while getFontName takes the second element, plain S, to open
     * the name.
     */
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
     * Returns the two-char digit string. Code that splits text by char index must keep both
     * surrogates together.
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
     * Returns the static field, which this class sets to FontType.CUSTOM.
     */
    @Override
    public FontType getFontType() {
        return fontType;
    }

    @Override
    public String getFontName() {
        // Builds a new string on each call. It joins the second element of S, the first elements
        // of M, A, L, L, a space, the second element of C, then the first elements of A, P, I, T,
        // A, L. Every element is one char, so the result is 13 chars: S, four glyphs, a space, C
        // and six glyphs.
        return letterS.getSecond() + letterM.getFirst() + letterA.getFirst() + letterL.getFirst() + letterL.getFirst() + " " + letterC.getSecond() + letterA.getFirst() + letterP.getFirst() + letterI.getFirst() + letterT.getFirst() + letterA.getFirst() + letterL.getFirst();
    }
}
