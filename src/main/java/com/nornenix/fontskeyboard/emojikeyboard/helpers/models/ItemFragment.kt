/*
 * Pairs an optional fragment and name with a menu id.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

import androidx.fragment.app.Fragment

data class ItemFragment(
    val fragmentName: String?,
    val fragmentMenuId: Int,
    val fragment: Fragment?
)
