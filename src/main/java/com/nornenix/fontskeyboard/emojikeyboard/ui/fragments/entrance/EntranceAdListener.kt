/*
 * Decides where the entrance screen goes when an interstitial ad finishes or is shown. Both
 * callbacks first check whether this app is the system's current keyboard. They then branch on
 * that result and on the "showFirstScreen" preference, which defaults to true and which
 * LanguageChangeFragment sets to false. openKbSelection skips both checks and calls the fragment's
 * next-screen method directly.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

import adlisteners.InterstitialAdListener
import android.content.ComponentName
import android.provider.Settings
import android.text.TextUtils
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import androidx.navigation.ActionOnlyNavDirections

class EntranceAdListener(private val fragment: EntranceFragment) : InterstitialAdListener {
    override fun navigateNext() {
        // The secure setting holds a flattened component name such as "pkg/.Service", and only its
        // package part is compared with the app's. An empty value counts as not default.
        val isDefaultKB = run {
            val defaultInputMethod = Settings.Secure.getString(
                fragment.activity?.contentResolver,
                "default_input_method"
            )
            if (TextUtils.isEmpty(defaultInputMethod)) false
            else ComponentName.unflattenFromString(defaultInputMethod)
                ?.getPackageName() == fragment.activity?.packageName
        }
        if (isDefaultKB) fragment.navigateToNextScreen()
        else {
            // This is the not-default case. The language screen opens only while showFirstScreen
            // is still true; once it is false, this callback does not navigate.
            if (fragment.diComponent.preferences().sharedPreferences.getBoolean(
                    "showFirstScreen", true
                )
            )
                fragment.navigateTo(
                    R.id.entranceFragment,
                    ActionOnlyNavDirections(R.id.action_entranceFragment_to_languageChangeFragment)
                )
        }
    }

    override fun openKbSelection() {
        fragment.navigateToNextScreen()
    }

    override fun onAdImpression() {
        val isDefaultKB = run {
            val defaultInputMethod = Settings.Secure.getString(
                fragment.activity?.contentResolver,
                "default_input_method"
            )
            if (TextUtils.isEmpty(defaultInputMethod)) false
            else ComponentName.unflattenFromString(defaultInputMethod)
                ?.getPackageName() == fragment.activity?.packageName
        }

        // The branches are reversed compared with navigateNext. As the default keyboard, the
        // language screen opens only while showFirstScreen is true; otherwise
        // EntranceAdImpressionAction runs after a 300 ms delay.
        if (isDefaultKB) {

            if (fragment.diComponent.preferences().sharedPreferences.getBoolean(
                    "showFirstScreen", true
                ))

                fragment.navigateTo(
                    R.id.entranceFragment,
                    ActionOnlyNavDirections(R.id.action_entranceFragment_to_languageChangeFragment)
                )

        } else  FragmentGeneral.runWithDelay(300L, EntranceAdImpressionAction(fragment))
    }
}
