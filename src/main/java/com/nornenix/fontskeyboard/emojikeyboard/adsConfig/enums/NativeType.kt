/*
 * Each constant names one native ad layout that a caller can request.
 */
package com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums

/** The native ad layouts. */
enum class NativeType {
    SMALL, LARGE, SMALL_WITH_THEME, LARGE_WITH_THEME, LARGE_ADJUSTED, LARGE_ADJUSTED_WITH_THEME, LARGE_2, FIX
}
