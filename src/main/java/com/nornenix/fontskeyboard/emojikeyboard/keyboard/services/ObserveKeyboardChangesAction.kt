package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants

private class ObserveKeyboardChangesAction(private val ime: KeyboardIME) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            ime.binding?.keyboard?.invalidateAllKeys()
            Constants.keyChangesLiveData.value = false
        }
    }
}

/** The key-changes observer of the keyboard: a true value redraws the keys. */
internal fun keyChangesObserver(ime: KeyboardIME): (Any?) -> Unit = ObserveKeyboardChangesAction(ime)
