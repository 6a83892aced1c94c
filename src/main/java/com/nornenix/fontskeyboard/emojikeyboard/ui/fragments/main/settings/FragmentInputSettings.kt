/*
 * Shows two keyboard input switches, the number row and correction suggestions, with each state
 * read from shared preferences and defaulting to off when no value is stored. setupViews does
 * nothing, so all of this runs once, in initOnFirstCreate.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings

import app.databinding.KeyboardSwitchesBindingBase
import listeners.SwitchChangeListener
import app.utils.AppUtils
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment

class FragmentInputSettings :
    BaseFragment<KeyboardSwitchesBindingBase>(R.layout.fragment_input_settings) {
    override fun setupViews() {
        //do nothing
    }

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent(
            "Kb_Input_Settings_Screen"
        )
        // Load initial settings and set switch states
        val isKbNumberRow =
            diComponent.preferences().sharedPreferences.getBoolean("shouldShowKBNumberRow", false)
        binding.switchNumberRow.isChecked = isKbNumberRow

        val isKbAutoCorrectionsSuggestion =
            diComponent.preferences().sharedPreferences.getBoolean(
                "shouldShowKBCorrectionSuggestion",
                false
            )
        binding.switchCorrections.isChecked = isKbAutoCorrectionsSuggestion

        // Set listeners for switches
        binding.switchNumberRow.setOnCheckedChangeListener(SwitchChangeListener(this, 0))
        // Listeners are attached only after both switches have been set, so restoring the saved
        // states triggers no change callback. The two listeners differ only in their second
        // argument: 0 for the number row and 1 for corrections.
        binding.switchCorrections.setOnCheckedChangeListener(SwitchChangeListener(this, 1))
    }
}
