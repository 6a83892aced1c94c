package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private class ApplyTitleTextAction(
    private val callback: (Any?) -> Unit,
    private val ime: KeyboardIME
) : () -> Unit {
    override fun invoke() {
        val suggestionView = ime.keyboardLayout?.titleText
        callback(suggestionView)
    }
}
