/*
 * Runs the input-connection delete operation on the IO dispatcher, and suspends the caller until
 * it finishes.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.inputmethod.InputConnection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun KeyboardIME.handleDeleteKeyAsync(inputConnection: InputConnection) {
    // Switches to the IO pool only for the delete, then resumes on the caller's dispatcher.
    withContext(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    ) {
        performInputConnectionDeleteOperation(inputConnection)
    }
}

internal suspend fun KeyboardIME.handleDeleteKey(inputConnection: InputConnection) =
    handleDeleteKeyAsync(inputConnection)
