package common

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard
import listeners.OnKeyboardActionListener

/**
 * The listener of a long-press mini keyboard: a key typed on it goes to the parent keyboard's
 * listener and closes the popup.
 */
class MiniKeyboardListener(private val parent: MainKeyboard) : OnKeyboardActionListener {
    override fun onKey(primaryCode: Int) {
        parent.mOnKeyboardActionListener?.onKey(primaryCode)
        parent.dismissMiniKeyboard()
    }

    override fun onPress(key: Int) {}

    override fun onCursorLeft() {}

    override fun onCursorRight() {}

    override fun onRefreshKeyboard() {}
}
