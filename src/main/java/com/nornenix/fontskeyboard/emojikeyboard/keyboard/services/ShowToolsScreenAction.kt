/*
 * Builds the tools icon's action, which hides the key grid, shows the action keyboard and records
 * Tools as the current screen.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen

private class ShowToolsScreenAction(private val ime: KeyboardIME) : () -> Unit {
    override fun invoke() {
        // INVISIBLE, unlike GONE, keeps the keyboard's layout space while the tools panel is
        // shown.
        ime.binding?.keyboard?.visibility = View.INVISIBLE
        ime.binding?.actionKeyboard?.visibility = View.VISIBLE
        Constants.setCurrentScreen(KBCurrentScreen.Tools)
    }
}

/** The tools icon's action. */
internal fun showToolsScreenAction(ime: KeyboardIME): () -> Unit = ShowToolsScreenAction(ime)
