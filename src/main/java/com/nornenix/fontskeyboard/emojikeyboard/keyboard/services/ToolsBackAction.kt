/*
 * Handles the tools toolbar's back arrow by reading the shared Constants.currentScreen and
 * stepping one level back. From a tools subpage it shows the tools grid, hides the subpage, resets
 * the toolbar title and records Tools as the current screen. From the grid or the copy screen it
 * shows the main keyboard; any other screen does nothing. The arrow only behaves correctly if
 * every page that opens keeps currentScreen up to date.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen

private class ToolsBackAction(private val ime: KeyboardIME) : () -> Unit {
    override fun invoke() {
        when (Constants.currentScreen) {
            KBCurrentScreen.ActionCopy -> {
                ime.showMainKeyboard()
            }
            KBCurrentScreen.Delete -> {
                // If the binding is null the view changes are skipped, but currentScreen still
                // becomes Tools.
                val binding = ime.binding?.actionKeyboard?.binding
                binding?.run {
                    toolsView.visibility = View.VISIBLE
                    deleteScreen.container.visibility = View.GONE
                    toolbar.setTitle(ime.getString(R.string.tools))
                }
                // Recording Tools means the next back press returns to the keys.
                Constants.setCurrentScreen(KBCurrentScreen.Tools)
            }
            KBCurrentScreen.ActionDelete -> {
                val binding = ime.binding?.actionKeyboard?.binding
                binding?.run {
                    toolsView.visibility = View.VISIBLE
                    actionDeleteScreen.container.visibility = View.GONE
                    toolbar.setTitle(ime.getString(R.string.tools))
                }
                Constants.setCurrentScreen(KBCurrentScreen.Tools)
            }
            // From a tools page (themes, sound and vibration) back to the tools grid.
            KBCurrentScreen.Themes, KBCurrentScreen.SoundAndVibration -> {
                val binding = ime.binding?.actionKeyboard?.binding
                binding?.run {
                    toolsView.visibility = View.VISIBLE
                    // Both page layouts are hidden because this one branch serves either page.
                    primaryPageLayout.root.visibility = View.GONE
                    secondaryPageLayout.root.visibility = View.GONE
                    toolbar.setTitle(ime.getString(R.string.tools))
                }
                Constants.setCurrentScreen(KBCurrentScreen.Tools)
            }
            // From the tools grid back to the keys.
            KBCurrentScreen.Tools -> ime.showMainKeyboard()
            else -> {}
        }
    }
}

/** The tools toolbar's back arrow. */
internal fun toolsBackAction(ime: KeyboardIME): () -> Unit = ToolsBackAction(ime)
