/*
 * Stores the slider value, unrounded, as the sound duration preference only when a touch ends, so
 * dragging writes nothing.
 */
package app.keyboard.settings

import com.google.android.material.slider.Slider
import di.AdConfigProvider

class SoundDurationListener: Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        val prefs = AdConfigProvider.getKeyboardPreferences()
            .preferences
        val editor = prefs.edit()
        editor.putFloat("shouldDeviceSoundDuration", slider.value
        )
        editor.apply()

    }

}
