/*
 * Turns on shift when the caps mode at the cursor calls for it. It asks for the caps mode, passing
 * the field's input type as the requested modes, then on the main thread sets the layout's shift
 * state to 1 and redraws every key.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun KeyboardIME.applyCursorCapsMode(attr: EditorInfo) {
    val ic: InputConnection? = currentInputConnection
    val type: Int = attr.inputType
    val shiftState = resolveShiftState(ic, type)
    // A null or nonzero caps mode sets the shift state to 1 and redraws; zero changes nothing.
    if (shiftState == null || shiftState != 0) {
        // The layout and view changes run on the main thread, as views require.
        withContext(Dispatchers.Main) {
            keyboardLayout?.let {
                if (it.shiftState != 1) {
                    it.shiftState = 1
                }
            }
            binding?.keyboard?.invalidateAllKeys()
        }
    }
}

private suspend fun KeyboardIME.resolveShiftState(ic: InputConnection?, reqModes: Int): Int? =
    getCursorCapsModeAsync(ic, reqModes)
