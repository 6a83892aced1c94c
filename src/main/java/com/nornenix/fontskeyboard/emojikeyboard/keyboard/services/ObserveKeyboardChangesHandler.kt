package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants

class ObserveKeyboardChangesHandler(private val ime: KeyboardIME) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        // Only a true value does any work; the flag is set back to false at the end, so each
        // change is handled once.
        if (!changed) return
        ime.binding?.keyboard?.invalidateAllKeys()
        // Leave the emoji panel and bring the keys back
        ime.binding?.actionKeyboard?.binding?.let { actionBinding ->
            val emoji = actionBinding.emojiPanel
            // The layout is changed only while the emoji panel is showing, so a keyboard already
            // on keys is left alone.
            if (emoji.emojiPanelView.visibility == View.VISIBLE) {
                emoji.emojiPanelView.visibility = View.GONE
                actionBinding.keyboardContainer.visibility = View.VISIBLE
                ime.hideEmojiPanel()
            }
        }
        Constants.themeChangesLiveData.value = false
    }
}

/** The theme-changes observer of the keyboard: a true value redraws the keys in the new theme. */
internal fun themeChangesObserver(ime: KeyboardIME): (Any?) -> Unit {
    val handler = ObserveKeyboardChangesHandler(ime)
    return { value -> handler(value == true) }
}
