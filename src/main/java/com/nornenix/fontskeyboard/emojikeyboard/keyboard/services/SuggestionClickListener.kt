package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.inputmethod.ExtractedTextRequest
import android.widget.TextView

private class SuggestionClickListener(private val ime: KeyboardIME) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val suggestionView = view as TextView?
        if (!ime.settings.getStore().sharedPreferences.getBoolean("shouldShowKBCorrectionSuggestion", false) || suggestionView == null)
            return

        // Get the extracted text up to the cursor
        val extractedText = ime.currentInputConnection
            ?.getExtractedText(ExtractedTextRequest(), 0)
        val text = extractedText?.text?.subSequence(0, extractedText.selectionStart) ?: return

        // Find the word before the cursor
        val lastSpaceIndex = text.lastIndexOf(" ")
        val startDeleteIndex = if (lastSpaceIndex != -1) lastSpaceIndex + 1 else 0
        val charsToDelete = text.length - startDeleteIndex

        // Commit the suggestion
        val applyingText = suggestionView.text.toString()
        if (applyingText.trim().isNotEmpty()) {
            ime.run {
                // Replace the word before the cursor with the suggestion

                currentInputConnection.deleteSurroundingText(charsToDelete, 0)
                currentInputConnection.commitText(applyingText.plus(" "), 1)

                updateSuggestions()
            }
        }
    }
}

/** Replaces the word being typed with the tapped suggestion (a TextView). */
internal fun suggestionClickListener(ime: KeyboardIME): (Any?) -> Unit = SuggestionClickListener(ime)
