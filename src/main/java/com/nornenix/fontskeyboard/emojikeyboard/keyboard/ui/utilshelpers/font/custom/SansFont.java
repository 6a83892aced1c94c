/*
 * Provides the sans glyph set as one shared BaseFont instance. Its letter getters return fixed
 * glyph pairs, its digit getters return single glyph strings, and all of them are static final
 * fields returned as is. The only method that builds anything is getFontName(), which assembles
 * the display name from the set's own letter pairs. getFontType() reports FontType.CUSTOM.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class SansFont extends BaseFont {
    /**
     * Created before the glyph fields are initialised, because static initialisers run in source
     * order. This is harmless only while the constructor does nothing and the getters read the
     * fields lazily.
     */
    public static final SansFont sansInstance = new SansFont();

    public static final Pair sansLetterA = new Pair<>("\ud835\uddee", "\ud835\uddd4");
    public static final Pair sansLetterB = new Pair<>("\ud835\uddef", "\ud835\uddd5");
    public static final Pair sansLetterC = new Pair<>("\ud835\uddf0", "\ud835\uddd6");
    public static final Pair sansLetterD = new Pair<>("\ud835\uddf1", "\ud835\uddd7");
    public static final Pair sansLetterE = new Pair<>("\ud835\uddf2", "\ud835\uddd8");
    public static final Pair sansLetterF = new Pair<>("\ud835\uddf3", "\ud835\uddd9");
    public static final Pair sansLetterG = new Pair<>("\ud835\uddf4", "\ud835\uddda");
    public static final Pair sansLetterH = new Pair<>("\ud835\uddf5", "\ud835\udddb");
    public static final Pair sansLetterI = new Pair<>("\ud835\uddf6", "\ud835\udddc");
    public static final Pair sansLetterJ = new Pair<>("\ud835\uddf7", "\ud835\udddd");
    public static final Pair sansLetterK = new Pair<>("\ud835\uddf8", "\ud835\uddde");
    public static final Pair sansLetterL = new Pair<>("\ud835\uddf9", "\ud835\udddf");
    public static final Pair sansLetterM = new Pair<>("\ud835\uddfa", "\ud835\udde0");
    public static final Pair sansLetterN = new Pair<>("\ud835\uddfb", "\ud835\udde1");
    public static final Pair sansLetterO = new Pair<>("\ud835\uddfc", "\ud835\udde2");
    public static final Pair sansLetterP = new Pair<>("\ud835\uddfd", "\ud835\udde3");
    public static final Pair sansLetterQ = new Pair<>("\ud835\uddfe", "\ud835\udde4");
    public static final Pair sansLetterR = new Pair<>("\ud835\uddff", "\ud835\udde5");
    public static final Pair sansLetterS = new Pair<>("\ud835\ude00", "\ud835\udde6");
    public static final Pair sansLetterT = new Pair<>("\ud835\ude01", "\ud835\udde7");
    public static final Pair sansLetterU = new Pair<>("\ud835\ude02", "\ud835\udde8");
    public static final Pair sansLetterV = new Pair<>("\ud835\ude03", "\ud835\udde9");
    public static final Pair sansLetterW = new Pair<>("\ud835\ude04", "\ud835\uddea");
    public static final Pair sansLetterX = new Pair<>("\ud835\ude05", "\ud835\uddeb");
    public static final Pair sansLetterY = new Pair<>("\ud835\ude06", "\ud835\uddec");
    public static final Pair sansLetterZ = new Pair<>("\ud835\ude07", "\ud835\udded");

    /**
     * Digits have no case and so are single Strings, not Pairs. Each one also takes two UTF-16
     * chars, the same as the letters.
     */
    public static final String sansZeroGlyph = "𝟬";
    public static final String sansOneGlyph = "𝟭";
    public static final String sansTwoGlyph = "𝟮";
    public static final String sansThreeGlyph = "𝟯";
    public static final String sansFourGlyph = "𝟰";
    public static final String sansFiveGlyph = "𝟱";
    public static final String sansSixGlyph = "𝟲";
    public static final String sansSevenGlyph = "𝟳";
    public static final String sansEightGlyph = "𝟴";
    public static final String sansNineGlyph = "𝟵";

    /**
     * Returned by getFontType(); the outlined and script-bold sets report the same CUSTOM value.
     */
    public static final FontType sansFontType = FontType.CUSTOM;

    /**
     * Private, leaving sansInstance as the only way to reach this set.
     */
    private SansFont() {
    }

    /**
     * The overrides run in alphabetical order of method name rather than letters then digits. Each
     * returns the shared static reference, never a new object.
     */
    @Override
    public Pair getA() {
        return sansLetterA;
    }

    @Override
    public Pair getB() {
        return sansLetterB;
    }

    @Override
    public Pair getC() {
        return sansLetterC;
    }

    @Override
    public Pair getD() {
        return sansLetterD;
    }

    @Override
    public Pair getE() {
        return sansLetterE;
    }

    @Override
    public String getEight() {
        return sansEightGlyph;
    }

    @Override
    public Pair getF() {
        return sansLetterF;
    }

    @Override
    public String getFive() {
        return sansFiveGlyph;
    }

    /**
     * Builds a four-glyph name: getSecond() of S, then getFirst() of a, n and s. The result is
     * eight chars long, since each glyph is two chars.
     */
    @Override
    public String getFontName() {
        // The leading string literal forces string concatenation. getSecond() and getFirst()
        // return Object on the raw Pair, and adding two Objects would not compile.
        return "" + sansLetterS.getSecond() + sansLetterA.getFirst() + sansLetterN.getFirst() + sansLetterS.getFirst();
    }

    @Override
    public FontType getFontType() {
        return sansFontType;
    }

    @Override
    public String getFour() {
        return sansFourGlyph;
    }

    @Override
    public Pair getG() {
        return sansLetterG;
    }

    @Override
    public Pair getH() {
        return sansLetterH;
    }

    @Override
    public Pair getI() {
        return sansLetterI;
    }

    @Override
    public Pair getJ() {
        return sansLetterJ;
    }

    @Override
    public Pair getK() {
        return sansLetterK;
    }

    @Override
    public Pair getL() {
        return sansLetterL;
    }

    @Override
    public Pair getM() {
        return sansLetterM;
    }

    @Override
    public Pair getN() {
        return sansLetterN;
    }

    @Override
    public String getNine() {
        return sansNineGlyph;
    }

    @Override
    public Pair getO() {
        return sansLetterO;
    }

    @Override
    public String getOne() {
        return sansOneGlyph;
    }

    @Override
    public Pair getP() {
        return sansLetterP;
    }

    @Override
    public Pair getQ() {
        return sansLetterQ;
    }

    @Override
    public Pair getR() {
        return sansLetterR;
    }

    /**
     * getFontName() reads sansLetterS twice, once for each half, so editing this pair changes both
     * the first and the last glyph of the name.
     */
    @Override
    public Pair getS() {
        return sansLetterS;
    }

    @Override
    public String getSeven() {
        return sansSevenGlyph;
    }

    @Override
    public String getSix() {
        return sansSixGlyph;
    }

    @Override
    public Pair getT() {
        return sansLetterT;
    }

    @Override
    public String getThree() {
        return sansThreeGlyph;
    }

    @Override
    public String getTwo() {
        return sansTwoGlyph;
    }

    @Override
    public Pair getU() {
        return sansLetterU;
    }

    @Override
    public Pair getV() {
        return sansLetterV;
    }

    @Override
    public Pair getW() {
        return sansLetterW;
    }

    @Override
    public Pair getX() {
        return sansLetterX;
    }

    @Override
    public Pair getY() {
        return sansLetterY;
    }

    @Override
    public Pair getZ() {
        return sansLetterZ;
    }

    /**
     * Last of the ten digit getters; with getOne() through getNine(), it covers every digit key.
     */
    @Override
    public String getZero() {
        return sansZeroGlyph;
    }
}
