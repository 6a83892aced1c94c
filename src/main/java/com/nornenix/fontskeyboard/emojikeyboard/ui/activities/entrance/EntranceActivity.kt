/*
 * Starts the app's entry screen and, based on the launching intent, takes one of two branches
 * after the base setup has run.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.entrance

import android.os.Bundle
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.base.BaseActivity
import com.google.android.gms.ads.MobileAds
import app.databinding.ActivityEntranceBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keyboard launches carry text under "OpenFromKB", which is kept in Constants.sectionFromKeyboard; the ads
 * SDK is not initialized on that path.
 */
class EntranceActivity : BaseActivity<ActivityEntranceBinding>(R.layout.activity_entrance) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasExtra only checks the key, so a key stored with a null or non-string value still
        // takes this branch and getStringExtra then gives null.
        if (intent != null && intent.hasExtra("OpenFromKB")) {
            Constants.sectionFromKeyboard = intent.getStringExtra("OpenFromKB")
        } else {
            // The ads SDK starts on an IO thread in a new scope that this activity does not
            // cancel, and its completion listener is empty, so nothing here waits for it.
            CoroutineScope(Dispatchers.IO).launch { MobileAds.initialize(this@EntranceActivity) {} }
        }
    }
}
