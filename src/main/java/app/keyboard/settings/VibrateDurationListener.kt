/*
 * Stores the slider value as the vibration duration preference when a touch on the slider ends.
 */
package app.keyboard.settings

import com.google.android.material.slider.Slider
import di.AdConfigProvider

class VibrateDurationListener: Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        val prefs = AdConfigProvider.getKeyboardPreferences()
            .preferences
        val value = slider.value.toDouble()
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        val editor = prefs.edit()
        // Math.round on a Double yields a Long, matching putLong; for example, 42.5 is stored as
        // 43.
        editor.putLong("shouldDeviceVibrateDuration", Math.round(value)
        )
        editor.apply()

    }

}
