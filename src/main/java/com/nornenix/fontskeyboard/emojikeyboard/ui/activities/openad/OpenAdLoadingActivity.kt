/*
 * Shows an edge-to-edge loading screen and asks the open-ad manager to show an ad. The ad is
 * requested only when the user is not premium and AppConstants.showOpenAd is non-zero.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.openad

import di.AdConfigProvider
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.nornenix.fontskeyboard.emojikeyboard.R
import constants.AppConstants
import androidx.appcompat.app.AppCompatActivity

class OpenAdLoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so content draws behind the system bars; the insets listener
        // below then pads the root away from them.
        enableEdgeToEdge()
        setContentView(R.layout.activity_open_ad_loading)
        // The !! throws if the layout has no R.id.main. Each inset dispatch replaces that view's
        // padding with the system-bar sizes, and the insets are returned unconsumed so children
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            insets
        }
        val adDependencies = AdConfigProvider.configs
        // Premium users, or a showOpenAd of 0, skip the ad and only see the loading layout.
        if (!adDependencies.preferences().isPremium() && AppConstants.showOpenAd != 0) {
            adDependencies.openAdManager.value.showAd()
        }
    }
    companion object {
        const val REQUEST_CODE = 0
    }
}
