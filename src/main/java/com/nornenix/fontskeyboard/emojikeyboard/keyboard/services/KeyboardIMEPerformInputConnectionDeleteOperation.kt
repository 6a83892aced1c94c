/*
 * Deletes for the keyboard: with no selection it sends a DEL press and release, otherwise it
 * replaces the selection with empty text. It then redraws the keys on the main thread.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun KeyboardIME.performInputConnectionDeleteOperation(ic: InputConnection) {
    val selectedText = ic.getSelectedText(0)
    withContext(Dispatchers.Main) {
        if (TextUtils.isEmpty(selectedText)) {
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        } else {
            ic.commitText("", 1)
        }
        // A connection other than the current one also loses the character before the cursor.
        if (ic != currentInputConnection) {
            ic.deleteSurroundingText(1, 0)
        }
        binding?.keyboard?.invalidateAllKeys()
    }
}
