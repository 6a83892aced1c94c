/*
 * Saves a feedback switch's checked state and enables or disables the matching slider. Mode 0
 * handles vibration, and every other mode handles sound.
 */
package app.keyboard.settings

import android.widget.CompoundButton
import app.databinding.SoundVibrationSettingsBaseBinding
import di.AdConfigProvider

class FeedbackSwitchListener constructor(binding: SoundVibrationSettingsBaseBinding, mode: Int) :
    CompoundButton.OnCheckedChangeListener {

    val binding = binding
    val mode = mode
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val prefs = AdConfigProvider.getKeyboardPreferences()
                    .preferences
                val editor = prefs.edit()
                editor.putBoolean("shouldDeviceVibrate", isChecked)
                editor.apply()
                binding.vibrationSlider.isEnabled = isChecked
            }else -> {
            val prefs = AdConfigProvider.getKeyboardPreferences()
                .preferences
            val editor = prefs.edit()
            editor.putBoolean("shouldDeviceSound", isChecked)
            editor.apply()
            // The flag is read back instead of using isChecked. apply() updates the in-memory
            // preferences at once, so the read returns the value just written.
            binding.soundSlider.isEnabled = AdConfigProvider.getKeyboardPreferences().preferences.getBoolean(
                "shouldDeviceSound", false)
        }
        }
    }

}
