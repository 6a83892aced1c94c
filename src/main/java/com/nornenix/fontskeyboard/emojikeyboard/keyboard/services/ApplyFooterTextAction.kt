package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private class ApplyFooterTextAction(
    private val callback: (Any?) -> Unit,
    private val ime: KeyboardIME
) : () -> Unit {
    override fun invoke() {
        val suggestionView = ime.keyboardLayout?.footerText
        callback(suggestionView)
    }
}
