/*
 * Creates the empty MutableLiveData that Constants.kbLiveKeyChanges holds from first access on; it
 * starts with no value.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

import androidx.lifecycle.MutableLiveData

internal object KbLiveKeyChangesInitializer : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> = MutableLiveData<Any>()
}
