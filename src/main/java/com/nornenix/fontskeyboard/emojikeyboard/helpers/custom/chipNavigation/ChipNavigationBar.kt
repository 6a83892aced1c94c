package com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.chipNavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bottom chip navigation bar of the main screen's layout. No code gives it items or listens
 * to it, so it is a plain horizontal bar.
 */
class ChipNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
