package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Renaming or reordering these constants changes their name() and ordinal() values.
 */
@Keep
public enum KBCurrentScreen {
    MainKB,
    Tools,
    Themes,
    SoundAndVibration,
    // Screens the tools' back arrow knows but no panel opens yet.
    ActionCopy,
    Delete,
    ActionDelete;

    public static EnumEntries<KBCurrentScreen> getEntries() {
        return entries;
    }

    /**
     * Built once from values() after the constants exist, giving a read-only list in declaration
     * order.
     */
    private static final EnumEntries<KBCurrentScreen> entries = EnumEntriesKt.enumEntries(values());
}
