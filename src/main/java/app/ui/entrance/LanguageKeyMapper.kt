/*
 * Maps between adapter positions and language-code keys for the selection library. It reads the
 * adapter of the entrance language screen for type 0, or of the settings screen for any other
 * type. The fragment must match its type, or the cast fails.
 */
package app.ui.entrance

import androidx.recyclerview.selection.ItemKeyProvider
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemLanguage
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.LanguageChangeFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings.SettingsFragmentLanguageChange

/**
 * SCOPE_MAPPED lets the tracker ask for the key of any position, not only for rows on screen.
 */
class LanguageKeyMapper(
    @JvmField val fragment: BaseFragment<*>,
    @JvmField val type: Int
) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_MAPPED) {

    /**
     * getKey and getPosition must stay inverse to each other, so each language code must be unique
     * within the list.
     */
    override fun getKey(position: Int): String {
        return when (this.type) {
            0 -> {
                val fragment = this.fragment as LanguageChangeFragment
                (fragment.adapterLanguageList.items[position] as ItemLanguage).langCode
            }
            else -> {
                val settingsFragment = this.fragment as SettingsFragmentLanguageChange
                (settingsFragment.adapterLanguageList.items[position] as ItemLanguage).langCode
            }
        }
    }

    /**
     * The position comes from the adapter's own search for the code.
     */
    override fun getPosition(key: String): Int {
        return when (this.type) {
            0 -> {
                val fragment = this.fragment as LanguageChangeFragment
                fragment.adapterLanguageList.findLanguagePosition(key)
            }
            else -> {
                val settingsFragment = this.fragment as SettingsFragmentLanguageChange
                settingsFragment.adapterLanguageList.findLanguagePosition(key)
            }
        }
    }
}
