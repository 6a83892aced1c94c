package com.nornenix.fontskeyboard.emojikeyboard

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.KoinModules
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Forces the light theme for the whole process, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Resets shared static state on each process start; askForRating gates the rating dialog in
        // AdmobOpenApp.
        Constants.askForRating = false
        Constants.sectionFromKeyboard = null
        startKoin { // Declare a new koin application
            androidContext(this@MainApplication) // use the Android context
            modules(KoinModules.modules)
        }
    }
}
