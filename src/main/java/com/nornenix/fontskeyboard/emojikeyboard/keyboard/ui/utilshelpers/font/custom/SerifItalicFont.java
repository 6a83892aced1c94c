/*
 * Holds replacement strings for the letters A to Z, as Pairs, and the digits 0 to 9, as plain
 * strings, in public static final fields served through one shared instance. The getters return
 * those fields directly. Statics initialize in source order: digit constants first, then INSTANCE,
 * then fontType and the letter pairs in the static block. getFontName composes a two-word label
 * from letter pairs, using the second element at the start of each word and first elements
 * elsewhere.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public final class SerifItalicFont extends BaseFont {
    /**
     * Each left without an initializer and assigned exactly once in the static block; read by the
     * getters and getFontName.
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
    public static final String digitZero = "\ud835\udfce";
    public static final String digitOne = "\ud835\udfcf";
    public static final String digitTwo = "\ud835\udfd0";
    public static final String digitThree = "\ud835\udfd1";
    public static final String digitFour = "\ud835\udfd2";
    public static final String digitFive = "\ud835\udfd3";
    public static final String digitSix = "\ud835\udfd4";
    public static final String digitSeven = "\ud835\udfd5";
    public static final String digitEight = "\ud835\udfd6";
    public static final String digitNine = "\ud835\udfd7";

    /**
     * Constructed before the static block assigns the letter pairs and before fontType is set, so
     * any code run by the constructor would see those fields as null.
     */
    @NotNull
    public static final SerifItalicFont INSTANCE = new SerifItalicFont();

    /**
     * Always CUSTOM; the label from getFontName is what distinguishes this font.
     */
    @NotNull
    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private, keeping INSTANCE the single object of this class.
     */
    private SerifItalicFont() {
    }

    static {
        pairA = new Pair<>("\ud835\udc4e", "\ud835\udc34");
        pairB = new Pair<>("\ud835\udc4f", "\ud835\udc35");
        pairC = new Pair<>("\ud835\udc50", "\ud835\udc36");
        pairD = new Pair<>("\ud835\udc51", "\ud835\udc37");
        pairE = new Pair<>("\ud835\udc52", "\ud835\udc38");
        pairF = new Pair<>("\ud835\udc53", "\ud835\udc39");
        pairG = new Pair<>("\ud835\udc54", "\ud835\udc3a");
        pairH = new Pair<>("\u210e", "\ud835\udc3b");
        pairI = new Pair<>("\ud835\udc56", "\ud835\udc3c");
        pairJ = new Pair<>("\ud835\udc57", "\ud835\udc3d");
        pairK = new Pair<>("\ud835\udc58", "\ud835\udc3e");
        pairL = new Pair<>("\ud835\udc59", "\ud835\udc3f");
        pairM = new Pair<>("\ud835\udc5a", "\ud835\udc40");
        pairN = new Pair<>("\ud835\udc5b", "\ud835\udc41");
        pairO = new Pair<>("\ud835\udc5c", "\ud835\udc42");
        pairP = new Pair<>("\ud835\udc5d", "\ud835\udc43");
        pairQ = new Pair<>("\ud835\udc5e", "\ud835\udc44");
        pairR = new Pair<>("\ud835\udc5f", "\ud835\udc45");
        pairS = new Pair<>("\ud835\udc60", "\ud835\udc46");
        pairT = new Pair<>("\ud835\udc61", "\ud835\udc47");
        pairU = new Pair<>("\ud835\udc62", "\ud835\udc48");
        pairV = new Pair<>("\ud835\udc63", "\ud835\udc49");
        pairW = new Pair<>("\ud835\udc64", "\ud835\udc4a");
        pairX = new Pair<>("\ud835\udc65", "\ud835\udc4b");
        pairY = new Pair<>("\ud835\udc66", "\ud835\udc4c");
        pairZ = new Pair<>("\ud835\udc67", "\ud835\udc4d");
    }

    /**
     * Returns the static field as read at call time, CUSTOM once initialization has completed.
     */
    @NotNull
    @Override
    public FontType getFontType() {
        return fontType;
    }

    /**
     * Each letter getter returns the shared Pair from the static block; no copy is made, so every
     * caller holds the same object.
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
     * Digits have no second form, so a String is returned instead of a Pair.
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
        return pairS.getSecond() + pairE.getFirst() + pairR.getFirst() + pairI.getFirst() + pairF.getFirst() + " " + pairI.getSecond() + pairT.getFirst() + pairA.getFirst() + pairL.getFirst() + pairI.getFirst() + pairC.getFirst();
    }
}
