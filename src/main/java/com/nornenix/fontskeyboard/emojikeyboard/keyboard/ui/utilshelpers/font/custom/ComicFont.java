/*
 * Supplies one fixed replacement string per Latin letter and digit for a single BaseFont instance,
 * all held in static fields that the static block fills once when the class loads. Each letter
 * getter returns a kotlin Pair whose two elements are the same string, so either element gives
 * identical output. Digit getters return plain Strings, and getFontName assembles the display name
 * from the letter pairs instead of a literal. Every glyph getter returns a shared static value, so
 * all uses of INSTANCE see the same table.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class ComicFont extends BaseFont {
    /**
     * The only instance: the constructor is private and the static block is the one place that
     * calls it.
     */
    public static final ComicFont INSTANCE;
    /**
     * Letter fields use the raw Pair type, so getFirst and getSecond are typed Object and callers
     * get Strings only by conversion or cast.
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
     * Digit fields hold a single String each instead of a Pair.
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
     * Assigned CUSTOM in the static block and handed back unchanged by getFontType.
     */
    public static final FontType fontType;

    /**
     * Private, so no code outside this class can create a second instance beside INSTANCE; the
     * final class cannot be subclassed either.
     */
    private ComicFont() {
    }

    /**
     * Returns the shared static Pair itself; kotlin Pair is immutable, so handing it out cannot
     * change the table.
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
     * Digit getters like this one return the shared String directly; the getters are listed in
     * method-name order, not alphabet or digit order.
     */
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

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getFontName() {
        return "" + pairC.getSecond() + pairO.getFirst() + pairM.getFirst() + pairI.getFirst() + pairC.getFirst();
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
     * O's glyph is the plain ASCII letter, the same one getFontName puts second in the name.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public Pair getO() {
        return pairO;
    }

    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getOne() {
        return oneText;
    }

    /**
     * Returns the same string that getThree returns, so converted text cannot show whether the key
     * was P or 3.
     */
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
     * Returns the same string as getTwo, so U and 2 produce identical output.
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
     * Last getter; like the others it does no lookup and cannot fail once the class has loaded.
     */
    @Override // com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
    public String getZero() {
        return zeroText;
    }

    static {
        // Runs before any pair or digit is assigned, so while this constructor runs every static
        // field of the class is still null; only after the whole block ends do the getters return
        // set values.
        ComicFont comicFont = new ComicFont();
        INSTANCE = comicFont;
        // In all 26 letter pairs below, the first and second elements are the same string.
        pairA = new Pair("\u15e9", "\u15e9");
        pairB = new Pair("\u15f7", "\u15f7");
        pairC = new Pair("\u1455", "\u1455");
        pairD = new Pair("\u15ea", "\u15ea");
        pairE = new Pair("\u15f4", "\u15f4");
        pairF = new Pair("\u15b4", "\u15b4");
        pairG = new Pair("\u161c", "\u161c");
        pairH = new Pair("\u157c", "\u157c");
        // I, K, O, T and Y map to their own plain ASCII letters, so those five pass through
        // unchanged.
        pairI = new Pair("I", "I");
        pairJ = new Pair("\u148d", "\u148d");
        pairK = new Pair("K", "K");
        pairL = new Pair("\u14aa", "\u14aa");
        pairM = new Pair("\u15f0", "\u15f0");
        pairN = new Pair("\u144e", "\u144e");
        pairO = new Pair("O", "O");
        pairP = new Pair("\u146d", "\u146d");
        pairQ = new Pair("\u146b", "\u146b");
        pairR = new Pair("\u1587", "\u1587");
        pairS = new Pair("\u054f", "\u054f");
        pairT = new Pair("T", "T");
        pairU = new Pair("\u144c", "\u144c");
        pairV = new Pair("\u142f", "\u142f");
        pairW = new Pair("\u15ef", "\u15ef");
        pairX = new Pair("\u166d", "\u166d");
        pairY = new Pair("Y", "Y");
        pairZ = new Pair("\u1614", "\u1614");
        // Two chars long, while the nine other digit strings are one char each, so "0" converts to
        // a string of length 2.
        zeroText = "\u1405\u1449";
        oneText = "\u1401";
        twoText = "\u144c";
        threeText = "\u146d";
        fourText = "\u1490";
        fiveText = "\u14a5";
        sixText = "\u14c4";
        sevenText = "\u14c7";
        eightText = "\u14ef";
        nineText = "\u1515";
        // The last assignment; CUSTOM sets these fonts apart from the DEFAULT kind in FontType.
        fontType = FontType.CUSTOM;
    }
}
