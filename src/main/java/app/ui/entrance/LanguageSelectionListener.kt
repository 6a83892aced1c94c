/*
 * Observes selection changes on a language list and keeps one language chosen. Selecting an item
 * records its code and index on the owning fragment: the entrance screen for type 0, the settings
 * screen otherwise. When the selection becomes empty, the last recorded index is selected again.
 * The items list is indexed by adapter positions, so it must match the adapter's order.
 */
package app.ui.entrance

import androidx.recyclerview.selection.SelectionTracker.SelectionObserver
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemLanguage
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.LanguageChangeFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings.SettingsFragmentLanguageChange

class LanguageSelectionListener(
    @JvmField val fragment: BaseFragment<*>,
    @JvmField val items: ArrayList<ItemLanguage>,
    @JvmField val type: Int
) : SelectionObserver<String>() {

    /**
     * Deselection is ignored here, so this observer only ever sets itemSelected to true, and the
     * fragment keeps the last selected language.
     */
    override fun onItemStateChanged(key: String, isSelected: Boolean) {
        when (this.type) {
            0 -> {
                if (isSelected) {
                    val languageFragment = this.fragment as LanguageChangeFragment
                    val adapter = languageFragment.adapterLanguageList
                    val position = adapter.findLanguagePosition(key)
                    // A result of -1 means the key is not in the adapter, and nothing is recorded.
                    if (position != -1) {
                        this.items[position].itemSelected = true
                        languageFragment.languageSelected = this.items[position].langCode
                        languageFragment.selectedIndex = position
                    }
                }
            }
            else -> {
                if (isSelected) {
                    val settingsFragment = this.fragment as SettingsFragmentLanguageChange
                    val adapter = settingsFragment.adapterLanguageList
                    val position = adapter.findLanguagePosition(key)
                    if (position != -1) {
                        this.items[position].itemSelected = true
                        settingsFragment.languageSelected = this.items[position].langCode
                        settingsFragment.selectedIndex = position
                    }
                }
            }
        }
    }

    /**
     * Reselects items[selectedIndex] only when the tracker exists and holds nothing. For example,
     * if the user taps the chosen row to deselect it, that row is selected again.
     */
    override fun onSelectionChanged() {
        when (this.type) {
            0 -> {
                val languageFragment = this.fragment as LanguageChangeFragment
                val selection = languageFragment.selectionTracker?.selection
                // Returns while any item is selected. An empty selection falls through, and select
                // then calls onItemStateChanged, which records the same language again.
                if (languageFragment.selectionTracker == null || selection == null || !selection.isEmpty()) {
                    if (languageFragment.selectionTracker == null || languageFragment.selectionTracker!!.hasSelection()) {
                        return
                    }
                }
                languageFragment.selectionTracker?.select(this.items[languageFragment.selectedIndex].langCode)
            }
            else -> {
                val settingsFragment = this.fragment as SettingsFragmentLanguageChange
                val selection = settingsFragment.selectionTracker?.selection
                if (settingsFragment.selectionTracker == null || selection == null || !selection.isEmpty()) {
                    if (settingsFragment.selectionTracker == null || settingsFragment.selectionTracker!!.hasSelection()) {
                        return
                    }
                }
                settingsFragment.selectionTracker?.select(this.items[settingsFragment.selectedIndex].langCode)
            }
        }
    }
}
