/*
 * Maps each Latin letter and digit to a fixed replacement string for a single BaseFont instance,
 * with every table filled once by the static block at class load. Each letter Pair holds two
 * different strings, and the getters hand out these shared values unchanged. All 52 letter strings
 * and all ten digit strings are single UTF-16 surrogate pairs, so each has String length 2 but is
 * one code point. The ten digit strings are identical to FrakturFont's, so both fonts give the
 * same digits.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

/**
 * Every getter reads a static field, so behaviour is the same whichever reference to INSTANCE a
 * caller holds.
 */
public final class FrakturBoldFont extends BaseFont {
    /**
     * Set first in the static block, before any glyph field, so it exists while those fields are
     * still null.
     */
    public static final FrakturBoldFont INSTANCE;
    /**
     * Raw Pair: getFirst and getSecond are typed Object, which is why getFontName starts its chain
     * with a string literal.
     */
    public static final Pair pairA;
    public static final Pair pairB;
    public static final Pair pairC;
    public static final Pair pairD;
    public static final Pair pairE;
    public static final Pair pairF;
    public static final Pair pairG;
    public static final Pair pairH;
    public static final Pair pairI;
    public static final Pair pairJ;
    public static final Pair pairK;
    public static final Pair pairL;
    public static final Pair pairM;
    public static final Pair pairN;
    public static final Pair pairO;
    public static final Pair pairP;
    public static final Pair pairQ;
    public static final Pair pairR;
    public static final Pair pairS;
    public static final Pair pairT;
    public static final Pair pairU;
    public static final Pair pairV;
    public static final Pair pairW;
    public static final Pair pairX;
    public static final Pair pairY;
    public static final Pair pairZ;
    /**
     * Digits are single Strings with no Pair, each one surrogate pair long.
     */
    public static final String zeroText;
    public static final String oneText;
    public static final String twoText;
    public static final String threeText;
    public static final String fourText;
    public static final String fiveText;
    public static final String sixText;
    public static final String sevenText;
    public static final String eightText;
    public static final String nineText;
    /**
     * Holds CUSTOM once the static block ends.
     */
    public static final FontType fontType;

    /**
     * Private: nothing outside the class can build a second instance beside INSTANCE.
     */
    private FrakturBoldFont() {
    }

    /**
     * Returns the shared immutable Pair itself, so a caller cannot alter the table through it.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getA() {
        return pairA;
    }

    /**
     * B's second element is the one getFontName places right after the space.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getB() {
        return pairB;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getC() {
        return pairC;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getD() {
        return pairD;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getE() {
        return pairE;
    }

    /**
     * Digit getters return the shared String with no case choice; methods are ordered by name, so
     * digits and letters interleave.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getEight() {
        return eightText;
    }

    /**
     * F's second element opens the name; F is read nowhere else in getFontName.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getF() {
        return pairF;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getFive() {
        return fiveText;
    }

    /**
     * Computed on each call from the same fields the letter getters return, so changing the F, R,
     * A, K, T, U, B, O, L or D glyphs also changes the name.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getFontName() {
        // Uses getSecond for F and B and getFirst for the other letters. Each letter is a
        // two-char surrogate pair, so the String length is 11 × 2 + 1 for the space = 23, which is
        // 12 code points.
        return "" + pairF.getSecond() + pairR.getFirst() + pairA.getFirst() + pairK.getFirst() + pairT.getFirst() + pairU.getFirst() + pairR.getFirst() + ' ' + pairB.getSecond() + pairO.getFirst() + pairL.getFirst() + pairD.getFirst();
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public FontType getFontType() {
        return fontType;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getFour() {
        return fourText;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getG() {
        return pairG;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getH() {
        return pairH;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getI() {
        return pairI;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getJ() {
        return pairJ;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getK() {
        return pairK;
    }

    /**
     * L and D close the name's second word, both through getFirst.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getL() {
        return pairL;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getM() {
        return pairM;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getN() {
        return pairN;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getNine() {
        return nineText;
    }

    /**
     * The name uses O's first element as its tenth code point, right after B.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getO() {
        return pairO;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getOne() {
        return oneText;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getP() {
        return pairP;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getQ() {
        return pairQ;
    }

    /**
     * pairR feeds getFontName twice, as the second and seventh letters of the name.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getR() {
        return pairR;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getS() {
        return pairS;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getSeven() {
        return sevenText;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getSix() {
        return sixText;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getT() {
        return pairT;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getThree() {
        return threeText;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getTwo() {
        return twoText;
    }

    /**
     * getFontName reads U only through getFirst, so only its first element reaches the name.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getU() {
        return pairU;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getV() {
        return pairV;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getW() {
        return pairW;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getX() {
        return pairX;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getY() {
        return pairY;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getZ() {
        return pairZ;
    }

    /**
     * Returns the lowest of the ten consecutive digit strings set in the static block.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getZero() {
        return zeroText;
    }

    static {
        // INSTANCE is built before any glyph field is set, so during construction every static
        // field is still null; getters return set values only after this block ends.
        FrakturBoldFont frakturBoldFont = new FrakturBoldFont();
        INSTANCE = frakturBoldFont;
        // Low surrogates of the first elements climb by one per letter, DD86 at A to DD9F at Z,
        // and the second elements do the same from DD6C to DD85, so the 52 letter strings form two
        // back-to-back runs with no gaps.
        pairA = new Pair("\ud835\udd86", "\ud835\udd6c");
        pairB = new Pair("\ud835\udd87", "\ud835\udd6d");
        pairC = new Pair("\ud835\udd88", "\ud835\udd6e");
        pairD = new Pair("\ud835\udd89", "\ud835\udd6f");
        pairE = new Pair("\ud835\udd8a", "\ud835\udd70");
        pairF = new Pair("\ud835\udd8b", "\ud835\udd71");
        pairG = new Pair("\ud835\udd8c", "\ud835\udd72");
        pairH = new Pair("\ud835\udd8d", "\ud835\udd73");
        pairI = new Pair("\ud835\udd8e", "\ud835\udd74");
        pairJ = new Pair("\ud835\udd8f", "\ud835\udd75");
        pairK = new Pair("\ud835\udd90", "\ud835\udd76");
        pairL = new Pair("\ud835\udd91", "\ud835\udd77");
        pairM = new Pair("\ud835\udd92", "\ud835\udd78");
        pairN = new Pair("\ud835\udd93", "\ud835\udd79");
        pairO = new Pair("\ud835\udd94", "\ud835\udd7a");
        pairP = new Pair("\ud835\udd95", "\ud835\udd7b");
        pairQ = new Pair("\ud835\udd96", "\ud835\udd7c");
        pairR = new Pair("\ud835\udd97", "\ud835\udd7d");
        pairS = new Pair("\ud835\udd98", "\ud835\udd7e");
        pairT = new Pair("\ud835\udd99", "\ud835\udd7f");
        pairU = new Pair("\ud835\udd9a", "\ud835\udd80");
        pairV = new Pair("\ud835\udd9b", "\ud835\udd81");
        pairW = new Pair("\ud835\udd9c", "\ud835\udd82");
        pairX = new Pair("\ud835\udd9d", "\ud835\udd83");
        pairY = new Pair("\ud835\udd9e", "\ud835\udd84");
        pairZ = new Pair("\ud835\udd9f", "\ud835\udd85");
        // Digits climb the same way, low surrogate DFF6 for zero through DFFF for nine, one step
        // per digit.
        zeroText = "\ud835\udff6";
        oneText = "\ud835\udff7";
        twoText = "\ud835\udff8";
        threeText = "\ud835\udff9";
        fourText = "\ud835\udffa";
        fiveText = "\ud835\udffb";
        sixText = "\ud835\udffc";
        sevenText = "\ud835\udffd";
        eightText = "\ud835\udffe";
        nineText = "\ud835\udfff";
        // Set last, after every glyph, so getFontType also reads null until the block ends.
        fontType = FontType.CUSTOM;
    }
}
