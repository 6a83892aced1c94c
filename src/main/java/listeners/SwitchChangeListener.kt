package listeners

import android.widget.CompoundButton
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings.FragmentInputSettings

/**
 * Saves an input-settings switch as the keyboard reads it: kind 0 the number row
 * ("shouldShowKBNumberRow"), any other kind the correction suggestions
 * ("shouldShowKBCorrectionSuggestion").
 */
class SwitchChangeListener(
    private val fragment: FragmentInputSettings,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val key = if (kind == 0) "shouldShowKBNumberRow" else "shouldShowKBCorrectionSuggestion"
        fragment.diComponent.preferences().sharedPreferences.edit().putBoolean(key, isChecked).apply()
    }
}
