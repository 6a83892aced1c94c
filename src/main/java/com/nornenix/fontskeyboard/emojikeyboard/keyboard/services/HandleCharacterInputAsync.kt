/*
 * After a character is typed, rebuilds the keyboard's suggestions, but only while the
 * suggestion-strip preference is on; the internal entry point just delegates to the private
 * helper.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.inputmethod.InputConnection

private suspend fun KeyboardIME.handleCharacterInputAsync(inputConnection: InputConnection) {
   processCharacterInput(inputConnection, this)
}

internal suspend fun KeyboardIME.handleCharacterInput(inputConnection: InputConnection) =
    handleCharacterInputAsync(inputConnection)

/** After a typed character: refreshes the suggestions when the suggestion strip is on. */
private suspend fun processCharacterInput(inputConnection: InputConnection, ime: KeyboardIME) {
    // A preference that was never written counts as false, so suggestions stay off by default.
    if (ime.settings.getStore().sharedPreferences.getBoolean("shouldShowKBCorrectionSuggestion", false)) {
        ime.setSuggestionsInKB(inputConnection)
    }
}
