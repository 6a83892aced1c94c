/*
 * Fills the three suggestion text views from a list of up to three words, clearing them first. A
 * new lookup starts only when the correction-suggestion preference is on.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun KeyboardIME.showSuggestions(suggestions: ArrayList<String>) {
    clearSuggestionViews()
    // Any other size, including zero or more than three, leaves all three views blank. One word
    // goes to the subtitle view, and two words skip it.
    when (suggestions.size) {
        1 -> binding?.subtitleText?.text = suggestions[0]
        2 -> {
            binding?.titleText?.text = suggestions[0]
            binding?.footerText?.text = suggestions[1]
        }
        3 -> {
            binding?.subtitleText?.text = suggestions[0]
            binding?.titleText?.text = suggestions[1]
            binding?.footerText?.text = suggestions[2]
        }
    }
}

internal fun KeyboardIME.clearSuggestionViews() {
    binding?.subtitleText?.text = ""
    binding?.titleText?.text = ""
    binding?.footerText?.text = ""
}

/** Looks the suggestions up again for the text now in the field (when the strip is on). */
internal fun KeyboardIME.updateSuggestions() {
    // The preference counts as off when it has not been set.
    if (!settings.getStore().sharedPreferences.getBoolean("shouldShowKBCorrectionSuggestion", false)) return
    val inputConnection = currentInputConnection ?: return
    lifecycleScope.launch { setSuggestionsInKB(inputConnection) }
}
