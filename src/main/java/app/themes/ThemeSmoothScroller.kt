package app.themes

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls a category row to the top of the tabbed themes list. */
class ThemeSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
