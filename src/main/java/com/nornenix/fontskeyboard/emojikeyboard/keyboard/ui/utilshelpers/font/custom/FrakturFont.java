/*
 * Maps each Latin letter and digit to a fixed replacement string for a single BaseFont instance,
 * filled once by the static block when the class loads. Each letter Pair holds two different
 * strings, which the getters hand out as shared immutable values. All first elements and all digit
 * strings are UTF-16 surrogate pairs, but the second elements of C, H, I, R and Z are single
 * chars, so the length of converted text depends on which letters it contains. The ten digit
 * strings are identical to FrakturBoldFont's.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

/**
 * Every getter reads a static field, so the result is the same through any reference to INSTANCE.
 */
public final class FrakturFont extends BaseFont {
    /**
     * Assigned first in the static block, while every glyph field is still null.
     */
    public static final FrakturFont INSTANCE;
    /**
     * Raw Pair, so both elements come back typed Object; getFontName turns them into a String by
     * concatenation.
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
     * Digits are plain Strings, one surrogate pair each, with no second form.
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
     * CUSTOM after class load, returned as is by getFontType.
     */
    public static final FontType fontType;

    /**
     * Private: INSTANCE is the only object of this type.
     */
    private FrakturFont() {
    }

    /**
     * Returns the shared Pair itself; kotlin Pair is immutable, so callers cannot change the
     * table.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getA() {
        return pairA;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getB() {
        return pairB;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getC() {
        // C's second element is a single char, so getSecond().toString().length() is 1 here but 2
        // for A or B.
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

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getEight() {
        return eightText;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getF() {
        return pairF;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getFive() {
        return fiveText;
    }

    /**
     * Built on each call from the same fields the letter getters return, so editing the F, R, A,
     * K, T or U glyphs changes the name too.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getFontName() {
        // Uses getSecond for F and getFirst for the rest. All seven parts are surrogate
        // pairs, so the String length is 7 × 2 = 14.
        return "" + pairF.getSecond() + pairR.getFirst() + pairA.getFirst() + pairK.getFirst() + pairT.getFirst() + pairU.getFirst() + pairR.getFirst();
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
        // H and I, adjacent keys, both have a single-char second element.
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

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getR() {
        // The name reads R's first element twice, as its second and seventh characters.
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
        // T's first element is the name's fifth character.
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

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getU() {
        // U supplies the name's sixth character through its first element.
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
        // Z's second element is a single char, the last of the five.
        return pairZ;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getZero() {
        // Zero's string is the start of the consecutive digit run set in the static block.
        return zeroText;
    }

    static {
        // INSTANCE is built before any glyph field is assigned, so those fields are still null
        // while its constructor runs; getters return set values only once this block has finished.
        FrakturFont frakturFont = new FrakturFont();
        INSTANCE = frakturFont;
        // First elements climb one low-surrogate step per letter, DD1E at A through DD37 at Z,
        // with no gaps.
        pairA = new Pair("\ud835\udd1e", "\ud835\udd04");
        // Surrogate second elements follow the same one-step rule by letter position, DD04 at A up
        // to DD1C at Y, skipping only the positions of C, H, I, R and Z.
        pairB = new Pair("\ud835\udd1f", "\ud835\udd05");
        // This second element is a single char literal, not a surrogate pair, so it has String
        // length 1; the pairs for H, I, R and Z below do the same.
        pairC = new Pair("\ud835\udd20", "ℭ");
        pairD = new Pair("\ud835\udd21", "\ud835\udd07");
        pairE = new Pair("\ud835\udd22", "\ud835\udd08");
        pairF = new Pair("\ud835\udd23", "\ud835\udd09");
        pairG = new Pair("\ud835\udd24", "\ud835\udd0a");
        pairH = new Pair("\ud835\udd25", "ℌ");
        pairI = new Pair("\ud835\udd26", "ℑ");
        pairJ = new Pair("\ud835\udd27", "\ud835\udd0d");
        pairK = new Pair("\ud835\udd28", "\ud835\udd0e");
        pairL = new Pair("\ud835\udd29", "\ud835\udd0f");
        pairM = new Pair("\ud835\udd2a", "\ud835\udd10");
        pairN = new Pair("\ud835\udd2b", "\ud835\udd11");
        pairO = new Pair("\ud835\udd2c", "\ud835\udd12");
        pairP = new Pair("\ud835\udd2d", "\ud835\udd13");
        pairQ = new Pair("\ud835\udd2e", "\ud835\udd14");
        pairR = new Pair("\ud835\udd2f", "ℜ");
        pairS = new Pair("\ud835\udd30", "\ud835\udd16");
        pairT = new Pair("\ud835\udd31", "\ud835\udd17");
        pairU = new Pair("\ud835\udd32", "\ud835\udd18");
        pairV = new Pair("\ud835\udd33", "\ud835\udd19");
        pairW = new Pair("\ud835\udd34", "\ud835\udd1a");
        pairX = new Pair("\ud835\udd35", "\ud835\udd1b");
        pairY = new Pair("\ud835\udd36", "\ud835\udd1c");
        // Last letter pair; its single-char second ends the five exceptions to the surrogate-pair
        // rule.
        pairZ = new Pair("\ud835\udd37", "ℨ");
        // Digits climb one low-surrogate step each, DFF6 for zero through DFFF for nine.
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
        // Set last, after all glyphs, completing the table the getters read.
        fontType = FontType.CUSTOM;
    }
}
