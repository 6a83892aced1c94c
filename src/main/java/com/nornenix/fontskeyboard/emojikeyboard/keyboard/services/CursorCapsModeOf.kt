/*
 * A suspending wrapper that returns the input connection's cursor caps mode for the given mode
 * flags.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.inputmethod.InputConnection

private suspend fun cursorCapsModeOf(inputConnection: InputConnection, modes: Int) =
    inputConnection.getCursorCapsMode(modes)
