/*
 * Provides the outlined character set as one shared BaseFont instance. Each letter getter returns
 * a fixed lowercase/uppercase glyph pair, and each digit getter returns a single glyph string. All
 * glyphs live in static final fields, so the getters only hand back those references and keep no
 * state of their own. The display name is built from the set's own glyphs, and the type is
 * reported as FontType.CUSTOM.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.FontType;

import kotlin.Pair;

public final class OutLinedFont extends BaseFont {
    /**
     * Static fields initialise top to bottom, so this instance exists before any glyph field below
     * is set. That works only while the constructor stays empty and the getters read the fields at
     * call time; a constructor that touched the glyphs would see null.
     */
    public static final OutLinedFont outlinedInstance = new OutLinedFont();

    /**
     * In each pair, getFirst() holds the lowercase glyph and getSecond() the uppercase one. Pair
     * is used raw, so both come back typed as Object and callers must treat them as strings.
     */
    public static final Pair outlinedLetterA = new Pair<>("𝕒", "𝔸");
    public static final Pair outlinedLetterB = new Pair<>("𝕓", "𝔹");
    /**
     * The capitals C, H, N, P, Q, R and Z in this set are single UTF-16 chars, while every other
     * outlined glyph, lowercase and digits included, takes two chars. Code that walks these
     * strings must not assume a fixed length per glyph.
     */
    public static final Pair outlinedLetterC = new Pair<>("𝕔", "ℂ");
    public static final Pair outlinedLetterD = new Pair<>("𝕕", "𝔻");
    public static final Pair outlinedLetterE = new Pair<>("𝕖", "𝔼");
    public static final Pair outlinedLetterF = new Pair<>("𝕗", "𝔽");
    public static final Pair outlinedLetterG = new Pair<>("𝕘", "𝔾");
    public static final Pair outlinedLetterH = new Pair<>("𝕙", "ℍ");
    public static final Pair outlinedLetterI = new Pair<>("𝕚", "𝕀");
    public static final Pair outlinedLetterJ = new Pair<>("𝕛", "𝕁");
    public static final Pair outlinedLetterK = new Pair<>("𝕜", "𝕂");
    public static final Pair outlinedLetterL = new Pair<>("𝕝", "𝕃");
    public static final Pair outlinedLetterM = new Pair<>("𝕞", "𝕄");
    public static final Pair outlinedLetterN = new Pair<>("𝕟", "ℕ");
    public static final Pair outlinedLetterO = new Pair<>("𝕠", "𝕆");
    public static final Pair outlinedLetterP = new Pair<>("𝕡", "ℙ");
    public static final Pair outlinedLetterQ = new Pair<>("𝕢", "ℚ");
    public static final Pair outlinedLetterR = new Pair<>("𝕣", "ℝ");
    public static final Pair outlinedLetterS = new Pair<>("𝕤", "𝕊");
    public static final Pair outlinedLetterT = new Pair<>("𝕥", "𝕋");
    public static final Pair outlinedLetterU = new Pair<>("𝕦", "𝕌");
    public static final Pair outlinedLetterV = new Pair<>("𝕧", "𝕍");
    public static final Pair outlinedLetterW = new Pair<>("𝕨", "𝕎");
    public static final Pair outlinedLetterX = new Pair<>("𝕩", "𝕏");
    public static final Pair outlinedLetterY = new Pair<>("𝕪", "𝕐");
    public static final Pair outlinedLetterZ = new Pair<>("𝕫", "ℤ");

    /**
     * Digits have no case, so each is a plain String rather than a Pair, and the digit getters are
     * typed String.
     */
    public static final String outlinedZeroGlyph = "𝟘";
    public static final String outlinedOneGlyph = "𝟙";
    public static final String outlinedTwoGlyph = "𝟚";
    public static final String outlinedThreeGlyph = "𝟛";
    public static final String outlinedFourGlyph = "𝟜";
    public static final String outlinedFiveGlyph = "𝟝";
    public static final String outlinedSixGlyph = "𝟞";
    public static final String outlinedSevenGlyph = "𝟟";
    public static final String outlinedEightGlyph = "𝟠";
    public static final String outlinedNineGlyph = "𝟡";

    public static final FontType outlinedFontType = FontType.CUSTOM;

    /**
     * Private, so outlinedInstance is the only instance callers can reach.
     */
    private OutLinedFont() {
    }

    /**
     * The overrides are sorted by method name, which is why digit getters such as getEight() sit
     * among the letters. Each returns the same static object on every call.
     */
    @Override
    public Pair getA() {
        return outlinedLetterA;
    }

    @Override
    public Pair getB() {
        return outlinedLetterB;
    }

    @Override
    public Pair getC() {
        return outlinedLetterC;
    }

    @Override
    public Pair getD() {
        return outlinedLetterD;
    }

    @Override
    public Pair getE() {
        return outlinedLetterE;
    }

    @Override
    public String getEight() {
        return outlinedEightGlyph;
    }

    @Override
    public Pair getF() {
        return outlinedLetterF;
    }

    @Override
    public String getFive() {
        return outlinedFiveGlyph;
    }

    /**
     * Spells the name in outlined glyphs: the uppercase half of O, then the lowercase halves of u,
     * t, l, i, n, e and d, eight glyphs in all.
     */
    @Override
    public String getFontName() {
        // The leading string literal makes the + chain a string concatenation. Without it, the
        // first operand is the Object from getSecond(), and Object + Object does not compile.
        return "" + outlinedLetterO.getSecond() + outlinedLetterU.getFirst() + outlinedLetterT.getFirst() + outlinedLetterL.getFirst() + outlinedLetterI.getFirst() + outlinedLetterN.getFirst() + outlinedLetterE.getFirst() + outlinedLetterD.getFirst();
    }

    @Override
    public FontType getFontType() {
        return outlinedFontType;
    }

    @Override
    public String getFour() {
        return outlinedFourGlyph;
    }

    @Override
    public Pair getG() {
        return outlinedLetterG;
    }

    @Override
    public Pair getH() {
        return outlinedLetterH;
    }

    /**
     * outlinedLetterI is also read by getFontName(), so changing this pair also changes the
     * displayed name.
     */
    @Override
    public Pair getI() {
        return outlinedLetterI;
    }

    @Override
    public Pair getJ() {
        return outlinedLetterJ;
    }

    @Override
    public Pair getK() {
        return outlinedLetterK;
    }

    @Override
    public Pair getL() {
        return outlinedLetterL;
    }

    @Override
    public Pair getM() {
        return outlinedLetterM;
    }

    @Override
    public Pair getN() {
        return outlinedLetterN;
    }

    @Override
    public String getNine() {
        return outlinedNineGlyph;
    }

    @Override
    public Pair getO() {
        return outlinedLetterO;
    }

    @Override
    public String getOne() {
        return outlinedOneGlyph;
    }

    @Override
    public Pair getP() {
        return outlinedLetterP;
    }

    @Override
    public Pair getQ() {
        return outlinedLetterQ;
    }

    @Override
    public Pair getR() {
        return outlinedLetterR;
    }

    @Override
    public Pair getS() {
        return outlinedLetterS;
    }

    @Override
    public String getSeven() {
        return outlinedSevenGlyph;
    }

    @Override
    public String getSix() {
        return outlinedSixGlyph;
    }

    @Override
    public Pair getT() {
        return outlinedLetterT;
    }

    @Override
    public String getThree() {
        return outlinedThreeGlyph;
    }

    @Override
    public String getTwo() {
        return outlinedTwoGlyph;
    }

    @Override
    public Pair getU() {
        return outlinedLetterU;
    }

    @Override
    public Pair getV() {
        return outlinedLetterV;
    }

    @Override
    public Pair getW() {
        return outlinedLetterW;
    }

    @Override
    public Pair getX() {
        return outlinedLetterX;
    }

    @Override
    public Pair getY() {
        return outlinedLetterY;
    }

    /**
     * Last letter getter; its uppercase half is one of the single-char capitals, so it is shorter
     * than its lowercase half.
     */
    @Override
    public Pair getZ() {
        return outlinedLetterZ;
    }

    @Override
    public String getZero() {
        return outlinedZeroGlyph;
    }
}
