/*
 * Supplies a fixed table of replacement strings for the letters A to Z and the digits 0 to 9,
 * reachable through one shared instance or the public static fields. Each letter is a Pair of two
 * strings and each digit a single string. The getters only return these fields, so every call
 * hands back the same objects. Class initialization runs in source order: the digit literals are
 * constants, then INSTANCE is built, and only after that are fontType and the letter pairs
 * assigned. getFontName assembles a display name from several of the pairs.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public final class ScriptFont extends BaseFont {
    /**
     * One Pair per letter, declared without a value and filled once by the static block; the
     * getters and getFontName both read these fields directly.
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
    public static final String digitZero = "\ud835\udff6";
    public static final String digitOne = "\ud835\udff7";
    public static final String digitTwo = "\ud835\udff8";
    public static final String digitThree = "\ud835\udff9";
    public static final String digitFour = "\ud835\udffa";
    public static final String digitFive = "\ud835\udffb";
    public static final String digitSix = "\ud835\udffc";
    public static final String digitSeven = "\ud835\udffd";
    public static final String digitEight = "\ud835\udffe";
    public static final String digitNine = "\ud835\udfff";

    /**
     * Built before fontType and the static block run, so while this constructor executes the
     * letter pairs and fontType are still null; the constructor must not read them.
     */
    @NotNull
    public static final ScriptFont INSTANCE = new ScriptFont();

    /**
     * Returned unchanged whichever letter or digit is in use; it does not tell this font apart
     * from other CUSTOM fonts, getFontName does.
     */
    @NotNull
    public static final FontType fontType = FontType.CUSTOM;

    /**
     * Private so INSTANCE stays the only object; other code reaches the font through it or through
     * the static fields.
     */
    private ScriptFont() {
    }

    static {
        pairA = new Pair<>("\ud835\udcb6", "\ud835\udc9c");
        pairB = new Pair<>("\ud835\udcb7", "\u212c");
        pairC = new Pair<>("\ud835\udcb8", "\ud835\udc9e");
        pairD = new Pair<>("\ud835\udcb9", "\ud835\udc9f");
        pairE = new Pair<>("\u212f", "\u2130");
        pairF = new Pair<>("\ud835\udcbb", "\u2131");
        pairG = new Pair<>("\u210a", "\ud835\udca2");
        pairH = new Pair<>("\ud835\udcbd", "\u210b");
        pairI = new Pair<>("\ud835\udcbe", "\u2110");
        pairJ = new Pair<>("\ud835\udcbf", "\ud835\udca5");
        pairK = new Pair<>("\ud835\udcc0", "\ud835\udca6");
        pairL = new Pair<>("\ud835\udcc1", "\u2112");
        pairM = new Pair<>("\ud835\udcc2", "\u2133");
        pairN = new Pair<>("\ud835\udcc3", "\ud835\udca9");
        pairO = new Pair<>("\u2134", "\ud835\udcaa");
        pairP = new Pair<>("\ud835\udcc5", "\ud835\udcab");
        pairQ = new Pair<>("\ud835\udcc6", "\ud835\udcac");
        pairR = new Pair<>("\ud835\udcc7", "\u211b");
        pairS = new Pair<>("\ud835\udcc8", "\ud835\udcae");
        pairT = new Pair<>("\ud835\udcc9", "\ud835\udcaf");
        pairU = new Pair<>("\ud835\udcca", "\ud835\udcb0");
        pairV = new Pair<>("\ud835\udccb", "\ud835\udcb1");
        pairW = new Pair<>("\ud835\udccc", "\ud835\udcb2");
        pairX = new Pair<>("\ud835\udccd", "\ud835\udcb3");
        pairY = new Pair<>("\ud835\udcce", "\ud835\udcb4");
        pairZ = new Pair<>("\ud835\udccf", "\ud835\udcb5");
    }

    /**
     * Reads the static field at call time, so it returns the assigned value once class
     * initialization has finished, as it has for any outside call through INSTANCE.
     */
    @NotNull
    @Override
    public FontType getFontType() {
        return fontType;
    }

    /**
     * Returns the shared Pair itself rather than a copy, the same object getFontName reads
     * straight from the field.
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
     * Digits have a single form, so these getters return a plain String rather than a Pair.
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
        // Joins the second element of the S pair with the first elements of the C, R, I, P and T
        // pairs, in that order. Each piece is two chars, so length() is 12. Editing any of those
        // six pairs changes the name as well.
        return pairS.getSecond() + pairC.getFirst() + pairR.getFirst() + pairI.getFirst() + pairP.getFirst() + pairT.getFirst();
    }
}
