/*
 * Wraps a callback into an action that, whenever it runs, passes it the subtitle text view, read
 * fresh from the keyboard's binding.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private class ApplySubtitleTextAction(
    private val callback: (Any?) -> Unit,
    private val ime: KeyboardIME
) : () -> Unit {
    override fun invoke() {
        // If the binding is missing, this is null and the callback still gets called.
        val suggestionView = ime.binding?.subtitleText
        callback(suggestionView)
    }
}

internal fun applySubtitleTextAction(callback: (Any?) -> Unit, ime: KeyboardIME): () -> Unit =
    ApplySubtitleTextAction(callback, ime)
