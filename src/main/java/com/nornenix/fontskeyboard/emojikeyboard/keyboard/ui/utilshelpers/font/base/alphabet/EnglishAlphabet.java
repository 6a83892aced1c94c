/*
 * Singleton BaseFont that overrides nothing.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.alphabet;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;

public final class EnglishAlphabet extends BaseFont {
    public static final EnglishAlphabet INSTANCE = new EnglishAlphabet();
    /**
     * Must stay below INSTANCE; declared above it, the call would hit a null INSTANCE and fail.
     */
    public static final String fontName = INSTANCE.getFontName();

    private EnglishAlphabet() {
    }
}
