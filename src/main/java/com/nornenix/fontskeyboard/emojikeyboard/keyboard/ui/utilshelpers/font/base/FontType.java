/*
 * Two font kinds; each custom font below reports CUSTOM, and getEntries returns a list of both
 * constants built once, in declaration order.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum FontType {
    DEFAULT,
    CUSTOM;

    public static EnumEntries<FontType> getEntries() {
        return entries;
    }

    private static final EnumEntries<FontType> entries = EnumEntriesKt.enumEntries(values());
}
