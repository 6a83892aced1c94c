package listeners

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

/**
 * What a theme list or the set-theme sheet reports: a theme tapped, or the sheet's confirm button
 * (onConfirmClicked, which the sheet's listeners know as onAdRequested: confirming asks for the ad
 * that unlocks the theme). ThemeAdCallbacks imports it as ThemeDialogListener.
 */
interface ThemeSelectionListener {
    fun onThemeSelected(itemTheme: ItemTheme) {}
    fun onConfirmClicked() = onAdRequested()
    fun onAdRequested() {}
}
