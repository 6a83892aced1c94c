package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.openad

import ads.AdConfigProvider
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.nornenix.fontskeyboard.emojikeyboard.R
import config.AppConstants
import g.n_2

class OpenAdLoadingActivity : n_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_open_ad_loading)
        // Edge-to-edge draws under the system bars, so the root view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            insets
        }
        val adDependencies = AdConfigProvider.instance
        // The open ad is shown only when the ad settings allow ads and showOpenAd is nonzero.
        if (adDependencies.adSettings().isAdAllowed() && AppConstants.showOpenAd != 0) {
            adDependencies.openAdManager.value.showAd()
        }
    }
    companion object {
        const val REQUEST_CODE = 0
    }
}
