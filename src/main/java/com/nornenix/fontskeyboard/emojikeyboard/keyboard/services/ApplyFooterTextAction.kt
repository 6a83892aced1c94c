/*
 * Wraps a callback into an action that, whenever it runs, passes it the footer text view from the
 * keyboard's binding.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private class ApplyFooterTextAction(
    private val callback: (Any?) -> Unit,
    private val ime: KeyboardIME
) : () -> Unit {
    override fun invoke() {
        // If the binding is missing, this is null and the callback still runs.
        val suggestionView = ime.binding?.footerText
        callback(suggestionView)
    }
}

internal fun applyFooterTextAction(callback: (Any?) -> Unit, ime: KeyboardIME): () -> Unit =
    ApplyFooterTextAction(callback, ime)
