package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings

import androidx.navigation.ActionOnlyNavDirections
import app.clicks.DebouncedClickListener
import app.consent.ConsentFormCallbacks
import app.databinding.SettingsBindingBase
import app.utils.AppUtils
import com.google.android.ump.UserMessagingPlatform
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.GeneralUtils
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment

/**
 * Settings: input settings and the language open their screens, rate opens the rate-us sheet and
 * privacy the consent platform's privacy options (its errors come back through showMessage).
 */
class FragmentSettings : BaseFragment<SettingsBindingBase>(R.layout.fragment_settings) {

    override fun setupViews() {}

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Kb_Settings_Screen")
        binding.inputSettingsText.setOnClickListener(DebouncedClickListener(500L, {
            navigateTo(R.id.fragmentSettings, ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentInputSettings))
        }, 0))
        binding.changeLanguageText.setOnClickListener(DebouncedClickListener(500L, {
            navigateTo(R.id.fragmentSettings, ActionOnlyNavDirections(R.id.action_fragmentSettings_to_settingsFragmentLanguageChange))
        }, 0))
        binding.rateAppText.setOnClickListener(DebouncedClickListener(500L, {
            GeneralUtils.openRatingDialog(activity, 0L)
        }, 0))
        binding.privacyText.setOnClickListener(DebouncedClickListener(500L, {
            activity?.let { UserMessagingPlatform.showPrivacyOptionsForm(it, ConsentFormCallbacks(this, 1)) }
        }, 0))
    }
}
