/*
 * On each tab selection, smooth-scrolls the fragment's list to the item whose position equals the
 * tab's index. It sets scrollingToTab first so ThemeScrollListener does not reselect a tab when
 * that scroll stops.
 */
package app.themes

import androidx.recyclerview.widget.RecyclerView
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentThemesNewUI
import com.google.android.material.tabs.TabLayout

class ThemeTabSelectedListener(val fragment: FragmentThemesNewUI) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val smoothScroller: RecyclerView.SmoothScroller = ThemeSmoothScroller(
                fragment.requireContext()
            )
            smoothScroller.targetPosition = it.position
            // The list scrolls because of the tab: the scroll listener leaves the tabs alone then.
            fragment.scrollingToTab = true
            val binding =
                fragment.binding
            // The layout manager may be null, in which case no scroll starts.
            binding.recyclerView.layoutManager?.startSmoothScroll(
                smoothScroller
            )
        }
    }

    /**
     * Unselect and reselect do nothing, so tapping the already selected tab does not scroll again.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
