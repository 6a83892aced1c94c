package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.inputmethod.InputConnection

private suspend fun KeyboardIME.handleCharacterInputAsync(inputConnection: InputConnection) {
   processCharacterInput(inputConnection, this)
}
