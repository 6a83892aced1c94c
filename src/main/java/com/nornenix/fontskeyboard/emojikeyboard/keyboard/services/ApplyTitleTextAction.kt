/*
 * Wraps a callback into an action that, whenever it runs, passes it the title text view from the
 * keyboard's binding.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private class ApplyTitleTextAction(
    private val callback: (Any?) -> Unit,
    private val ime: KeyboardIME
) : () -> Unit {
    override fun invoke() {
        // If the binding is missing, this is null and the callback still runs.
        val suggestionView = ime.binding?.titleText
        callback(suggestionView)
    }
}

internal fun applyTitleTextAction(callback: (Any?) -> Unit, ime: KeyboardIME): () -> Unit =
    ApplyTitleTextAction(callback, ime)
