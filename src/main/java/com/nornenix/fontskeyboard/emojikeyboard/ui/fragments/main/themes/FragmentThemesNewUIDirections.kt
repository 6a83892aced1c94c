package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nornenix.fontskeyboard.emojikeyboard.R

/** The tabbed themes screen's directions: a category row's "see all" opens that category's list. */
object FragmentThemesNewUIDirections {
    fun actionFragmentThemesListToNew(themeCategory: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_fragmentThemesNewUI_to_fragmentThemesList
        override val arguments = Bundle().apply { putString("themeCategory", themeCategory) }
    }
}
