/*
 * Provides the script-bold glyph set as one shared BaseFont instance. Its letter getters return
 * fixed lowercase/uppercase glyph pairs, and its digit getters return single glyph strings. Every
 * getter returns a static final field unchanged, so the class holds no mutable state.
 * getFontName() composes a two-word name from the set's own glyphs, and getFontType() reports
 * FontType.CUSTOM.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class ScriptBoldFont extends BaseFont {
    /**
     * Initialised ahead of the glyph fields because static fields run in order. This is fine only
     * as long as the constructor stays empty and the getters read fields when called.
     */
    public static final ScriptBoldFont scriptBoldInstance = new ScriptBoldFont();

    /**
     * getFirst() is the lowercase glyph and getSecond() the uppercase one. Every letter glyph in
     * this set takes two UTF-16 chars, so a 26-letter word becomes a 52-char string.
     */
    public static final Pair scriptBoldLetterA = new Pair<>("𝓪", "𝓐");
    public static final Pair scriptBoldLetterB = new Pair<>("𝓫", "𝓑");
    public static final Pair scriptBoldLetterC = new Pair<>("𝓬", "𝓒");
    public static final Pair scriptBoldLetterD = new Pair<>("𝓭", "𝓓");
    public static final Pair scriptBoldLetterE = new Pair<>("𝓮", "𝓔");
    public static final Pair scriptBoldLetterF = new Pair<>("𝓯", "𝓕");
    public static final Pair scriptBoldLetterG = new Pair<>("𝓰", "𝓖");
    public static final Pair scriptBoldLetterH = new Pair<>("𝓱", "𝓗");
    public static final Pair scriptBoldLetterI = new Pair<>("𝓲", "𝓘");
    public static final Pair scriptBoldLetterJ = new Pair<>("𝓳", "𝓙");
    public static final Pair scriptBoldLetterK = new Pair<>("𝓴", "𝓚");
    public static final Pair scriptBoldLetterL = new Pair<>("𝓵", "𝓛");
    public static final Pair scriptBoldLetterM = new Pair<>("𝓶", "𝓜");
    public static final Pair scriptBoldLetterN = new Pair<>("𝓷", "𝓝");
    public static final Pair scriptBoldLetterO = new Pair<>("𝓸", "𝓞");
    public static final Pair scriptBoldLetterP = new Pair<>("𝓹", "𝓟");
    public static final Pair scriptBoldLetterQ = new Pair<>("𝓺", "𝓠");
    public static final Pair scriptBoldLetterR = new Pair<>("𝓻", "𝓡");
    public static final Pair scriptBoldLetterS = new Pair<>("𝓼", "𝓢");
    public static final Pair scriptBoldLetterT = new Pair<>("𝓽", "𝓣");
    public static final Pair scriptBoldLetterU = new Pair<>("𝓾", "𝓤");
    public static final Pair scriptBoldLetterV = new Pair<>("𝓿", "𝓥");
    public static final Pair scriptBoldLetterW = new Pair<>("𝔀", "𝓦");
    public static final Pair scriptBoldLetterX = new Pair<>("𝔁", "𝓧");
    public static final Pair scriptBoldLetterY = new Pair<>("𝔂", "𝓨");
    public static final Pair scriptBoldLetterZ = new Pair<>("𝔃", "𝓩");

    /**
     * Digits have no case, so each is a single String, and the digit getters return String rather
     * than Pair.
     */
    public static final String scriptBoldZeroGlyph = "𝟶";
    public static final String scriptBoldOneGlyph = "𝟷";
    public static final String scriptBoldTwoGlyph = "𝟸";
    public static final String scriptBoldThreeGlyph = "𝟹";
    public static final String scriptBoldFourGlyph = "𝟺";
    public static final String scriptBoldFiveGlyph = "𝟻";
    public static final String scriptBoldSixGlyph = "𝟼";
    public static final String scriptBoldSevenGlyph = "𝟽";
    public static final String scriptBoldEightGlyph = "𝟾";
    public static final String scriptBoldNineGlyph = "𝟿";

    public static final FontType scriptBoldFontType = FontType.CUSTOM;

    /**
     * Private, so scriptBoldInstance is the only instance in use.
     */
    private ScriptBoldFont() {
    }

    /**
     * The overrides are ordered by method name, so digit getters appear between letter getters.
     * Each returns the shared static object on every call.
     */
    @Override
    public Pair getA() {
        return scriptBoldLetterA;
    }

    @Override
    public Pair getB() {
        return scriptBoldLetterB;
    }

    @Override
    public Pair getC() {
        return scriptBoldLetterC;
    }

    @Override
    public Pair getD() {
        return scriptBoldLetterD;
    }

    @Override
    public Pair getE() {
        return scriptBoldLetterE;
    }

    @Override
    public String getEight() {
        return scriptBoldEightGlyph;
    }

    @Override
    public Pair getF() {
        return scriptBoldLetterF;
    }

    @Override
    public String getFive() {
        return scriptBoldFiveGlyph;
    }

    /**
     * Builds two capitalised words: getSecond() of S, then getFirst() of c, r, i, p and t, a
     * space, then getSecond() of B and getFirst() of o, l and d. That gives ten styled glyphs plus
     * one plain space.
     */
    @Override
    public String getFontName() {
        // The leading string literal makes this a string concatenation; without it, the first +
        // would join two Objects from the raw Pair and fail to compile. The space is an ordinary
        // ASCII character, not a styled glyph.
        return "" + scriptBoldLetterS.getSecond() + scriptBoldLetterC.getFirst() + scriptBoldLetterR.getFirst() + scriptBoldLetterI.getFirst() + scriptBoldLetterP.getFirst() + scriptBoldLetterT.getFirst() + " " + scriptBoldLetterB.getSecond() + scriptBoldLetterO.getFirst() + scriptBoldLetterL.getFirst() + scriptBoldLetterD.getFirst();
    }

    @Override
    public FontType getFontType() {
        return scriptBoldFontType;
    }

    @Override
    public String getFour() {
        return scriptBoldFourGlyph;
    }

    @Override
    public Pair getG() {
        return scriptBoldLetterG;
    }

    @Override
    public Pair getH() {
        return scriptBoldLetterH;
    }

    @Override
    public Pair getI() {
        return scriptBoldLetterI;
    }

    @Override
    public Pair getJ() {
        return scriptBoldLetterJ;
    }

    @Override
    public Pair getK() {
        return scriptBoldLetterK;
    }

    @Override
    public Pair getL() {
        return scriptBoldLetterL;
    }

    @Override
    public Pair getM() {
        return scriptBoldLetterM;
    }

    @Override
    public Pair getN() {
        return scriptBoldLetterN;
    }

    @Override
    public String getNine() {
        return scriptBoldNineGlyph;
    }

    @Override
    public Pair getO() {
        return scriptBoldLetterO;
    }

    @Override
    public String getOne() {
        return scriptBoldOneGlyph;
    }

    /**
     * scriptBoldLetterP feeds getFontName() as well, so the displayed name changes with this pair.
     */
    @Override
    public Pair getP() {
        return scriptBoldLetterP;
    }

    @Override
    public Pair getQ() {
        return scriptBoldLetterQ;
    }

    @Override
    public Pair getR() {
        return scriptBoldLetterR;
    }

    /**
     * scriptBoldLetterS supplies the name's first capital through getSecond().
     */
    @Override
    public Pair getS() {
        return scriptBoldLetterS;
    }

    @Override
    public String getSeven() {
        return scriptBoldSevenGlyph;
    }

    @Override
    public String getSix() {
        return scriptBoldSixGlyph;
    }

    @Override
    public Pair getT() {
        return scriptBoldLetterT;
    }

    @Override
    public String getThree() {
        return scriptBoldThreeGlyph;
    }

    @Override
    public String getTwo() {
        return scriptBoldTwoGlyph;
    }

    @Override
    public Pair getU() {
        return scriptBoldLetterU;
    }

    @Override
    public Pair getV() {
        return scriptBoldLetterV;
    }

    @Override
    public Pair getW() {
        return scriptBoldLetterW;
    }

    @Override
    public Pair getX() {
        return scriptBoldLetterX;
    }

    @Override
    public Pair getY() {
        return scriptBoldLetterY;
    }

    @Override
    public Pair getZ() {
        return scriptBoldLetterZ;
    }

    @Override
    public String getZero() {
        // Last of the ten digit getters; together with getOne() through getNine(), it covers every
        // digit.
        return scriptBoldZeroGlyph;
    }
}
