package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import prefs.PreferenceManager

object KoinModules {
    val modules = listOf(module {
        single { PreferenceManager(androidContext()) }
    })
}
