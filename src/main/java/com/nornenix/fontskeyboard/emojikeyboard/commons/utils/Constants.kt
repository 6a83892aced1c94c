/*
 * Holds process-wide mutable keyboard state plus lazily built values: three package-name strings
 * and two LiveData channels, each created on first read by its own initializer object. The two
 * getter properties at the end return those same LiveData instances, so observers of either name
 * share one channel.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

import androidx.lifecycle.MutableLiveData
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen

object Constants {
    var sectionFromKeyboard: String? = null
    var askForRating = false

    val PACKAGE_FACEBOOK: String by lazy(FacebookPackageInitializer)

    val PACKAGE_WHATSAPP: String by lazy(WhatsappPackageInitializer)

    val PACKAGE_INSTAGRAM: String by lazy(InstagramPackageInitializer)

    val kbLiveKeyChanges: MutableLiveData<Any> by lazy(KbLiveKeyChangesInitializer)

    val kbLiveThemeChanges: MutableLiveData<Any> by lazy(KbLiveThemeChangesInitializer)

    /** Screen the keyboard currently shows. */
    var currentScreen: KBCurrentScreen = KBCurrentScreen.MainKB

    // The names the keyboard reads the two LiveData under
    val keyChangesLiveData: MutableLiveData<Any> get() = kbLiveKeyChanges
    val themeChangesLiveData: MutableLiveData<Any> get() = kbLiveThemeChanges
}
