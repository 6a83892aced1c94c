package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private class ApplySubtitleTextAction(
    private val callback: (Any?) -> Unit,
    private val ime: KeyboardIME
) : () -> Unit {
    override fun invoke() {
        val suggestionView = ime.keyboardLayout?.subtitleText
        callback(suggestionView)
    }
}
