/*
 * Maps each letter A to Z onto a Pair of replacement strings and each digit 0 to 9 onto one
 * string, all held in public static final fields and exposed through a single private-constructor
 * instance. Every getter returns its field unchanged, so callers share the same objects.
 * Initialization order matters: the digit literals are constants, INSTANCE is created next, and
 * fontType and the letter pairs are assigned afterwards. getFontName builds its label from five of
 * the letter pairs.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public final class SerifFont extends BaseFont {
    /**
     * Assigned once in the static block below rather than here; until that block has run these
     * fields are null.
     */
    public static final Pair<String, String> pairA;
    public static final Pair<String, String> pairB;
    public static final Pair<String, String> pairC;
    public static final Pair<String, String> pairD;
    public static final Pair<String, String> pairE;
    public static final Pair<String, String> pairF;
    public static final Pair<String, String> pairG;
    public static final Pair<String, String> pairH;
    public static final Pair<String, String> pairI;
    public static final Pair<String, String> pairJ;
    public static final Pair<String, String> pairK;
    public static final Pair<String, String> pairL;
    public static final Pair<String, String> pairM;
    public static final Pair<String, String> pairN;
    public static final Pair<String, String> pairO;
    public static final Pair<String, String> pairP;
    public static final Pair<String, String> pairQ;
    public static final Pair<String, String> pairR;
    public static final Pair<String, String> pairS;
    public static final Pair<String, String> pairT;
    public static final Pair<String, String> pairU;
    public static final Pair<String, String> pairV;
    public static final Pair<String, String> pairW;
    public static final Pair<String, String> pairX;
    public static final Pair<String, String> pairY;
    public static final Pair<String, String> pairZ;
    public static final String digitZero = "\ud835\udfec";
    public static final String digitOne = "\ud835\udfed";
    public static final String digitTwo = "\ud835\udfee";
    public static final String digitThree = "\ud835\udfef";
    public static final String digitFour = "\ud835\udff0";
    public static final String digitFive = "\ud835\udff1";
    public static final String digitSix = "\ud835\udff2";
    public static final String digitSeven = "\ud835\udff3";
    public static final String digitEight = "\ud835\udff4";
    public static final String digitNine = "\ud835\udff5";

    /**
     * Created while the letter pairs and fontType are still null, because their assignments come
     * later in the source; the empty constructor keeps that harmless.
     */
    @NotNull
    public static final SerifFont INSTANCE = new SerifFont();

    /**
     * CUSTOM, the same value the sibling script and italic fonts return, so this field alone
     * cannot identify which font is active.
     */
    @NotNull
    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private so no second object can be made; INSTANCE is the only way to the instance methods.
     */
    private SerifFont() {
    }

    static {
        pairA = new Pair<>("\ud835\udc1a", "\ud835\udc00");
        pairB = new Pair<>("\ud835\udc1b", "\ud835\udc01");
        pairC = new Pair<>("\ud835\udc1c", "\ud835\udc02");
        pairD = new Pair<>("\ud835\udc1d", "\ud835\udc03");
        pairE = new Pair<>("\ud835\udc1e", "\ud835\udc04");
        pairF = new Pair<>("\ud835\udc1f", "\ud835\udc05");
        pairG = new Pair<>("\ud835\udc20", "\ud835\udc06");
        pairH = new Pair<>("\ud835\udc21", "\ud835\udc07");
        pairI = new Pair<>("\ud835\udc22", "\ud835\udc08");
        pairJ = new Pair<>("\ud835\udc23", "\ud835\udc09");
        pairK = new Pair<>("\ud835\udc24", "\ud835\udc0a");
        pairL = new Pair<>("\ud835\udc25", "\ud835\udc0b");
        pairM = new Pair<>("\ud835\udc26", "\ud835\udc0c");
        pairN = new Pair<>("\ud835\udc27", "\ud835\udc0d");
        pairO = new Pair<>("\ud835\udc28", "\ud835\udc0e");
        pairP = new Pair<>("\ud835\udc29", "\ud835\udc0f");
        pairQ = new Pair<>("\ud835\udc2a", "\ud835\udc10");
        pairR = new Pair<>("\ud835\udc2b", "\ud835\udc11");
        pairS = new Pair<>("\ud835\udc2c", "\ud835\udc12");
        pairT = new Pair<>("\ud835\udc2d", "\ud835\udc13");
        pairU = new Pair<>("\ud835\udc2e", "\ud835\udc14");
        pairV = new Pair<>("\ud835\udc2f", "\ud835\udc15");
        pairW = new Pair<>("\ud835\udc30", "\ud835\udc16");
        pairX = new Pair<>("\ud835\udc31", "\ud835\udc17");
        pairY = new Pair<>("\ud835\udc32", "\ud835\udc18");
        pairZ = new Pair<>("\ud835\udc33", "\ud835\udc19");
    }

    /**
     * Reads the field on each call; after class initialization it always holds FontType.CUSTOM.
     */
    @NotNull
    @Override
    public FontType getFontType() {
        return fontType;
    }

    /**
     * Hands out the same shared Pair on every call, never a new one, so identity comparisons
     * between results hold.
     */
    @NotNull
    @Override
    public Pair<String, String> getA() {
        return pairA;
    }

    @NotNull
    @Override
    public Pair<String, String> getB() {
        return pairB;
    }

    @NotNull
    @Override
    public Pair<String, String> getC() {
        return pairC;
    }

    @NotNull
    @Override
    public Pair<String, String> getD() {
        return pairD;
    }

    @NotNull
    @Override
    public Pair<String, String> getE() {
        return pairE;
    }

    @NotNull
    @Override
    public Pair<String, String> getF() {
        return pairF;
    }

    @NotNull
    @Override
    public Pair<String, String> getG() {
        return pairG;
    }

    @NotNull
    @Override
    public Pair<String, String> getH() {
        return pairH;
    }

    @NotNull
    @Override
    public Pair<String, String> getI() {
        return pairI;
    }

    @NotNull
    @Override
    public Pair<String, String> getJ() {
        return pairJ;
    }

    @NotNull
    @Override
    public Pair<String, String> getK() {
        return pairK;
    }

    @NotNull
    @Override
    public Pair<String, String> getL() {
        return pairL;
    }

    @NotNull
    @Override
    public Pair<String, String> getM() {
        return pairM;
    }

    @NotNull
    @Override
    public Pair<String, String> getN() {
        return pairN;
    }

    @NotNull
    @Override
    public Pair<String, String> getO() {
        return pairO;
    }

    @NotNull
    @Override
    public Pair<String, String> getP() {
        return pairP;
    }

    @NotNull
    @Override
    public Pair<String, String> getQ() {
        return pairQ;
    }

    @NotNull
    @Override
    public Pair<String, String> getR() {
        return pairR;
    }

    @NotNull
    @Override
    public Pair<String, String> getS() {
        return pairS;
    }

    @NotNull
    @Override
    public Pair<String, String> getT() {
        return pairT;
    }

    @NotNull
    @Override
    public Pair<String, String> getU() {
        return pairU;
    }

    @NotNull
    @Override
    public Pair<String, String> getV() {
        return pairV;
    }

    @NotNull
    @Override
    public Pair<String, String> getW() {
        return pairW;
    }

    @NotNull
    @Override
    public Pair<String, String> getX() {
        return pairX;
    }

    @NotNull
    @Override
    public Pair<String, String> getY() {
        return pairY;
    }

    @NotNull
    @Override
    public Pair<String, String> getZ() {
        return pairZ;
    }

    /**
     * Digits carry one form only, hence String here where letters use Pair.
     */
    @NotNull
    @Override
    public String getZero() {
        return digitZero;
    }

    @NotNull
    @Override
    public String getOne() {
        return digitOne;
    }

    @NotNull
    @Override
    public String getTwo() {
        return digitTwo;
    }

    @NotNull
    @Override
    public String getThree() {
        return digitThree;
    }

    @NotNull
    @Override
    public String getFour() {
        return digitFour;
    }

    @NotNull
    @Override
    public String getFive() {
        return digitFive;
    }

    @NotNull
    @Override
    public String getSix() {
        return digitSix;
    }

    @NotNull
    @Override
    public String getSeven() {
        return digitSeven;
    }

    @NotNull
    @Override
    public String getEight() {
        return digitEight;
    }

    @NotNull
    @Override
    public String getNine() {
        return digitNine;
    }

    @NotNull
    @Override
    public String getFontName() {
        return pairS.getSecond() + pairE.getFirst() + pairR.getFirst() + pairI.getFirst() + pairF.getFirst();
    }
}
