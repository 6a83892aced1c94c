package app.themes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentThemesNewUI

class ThemeScrollListener(val fragment: FragmentThemesNewUI) : RecyclerView.OnScrollListener() {
    /**
     * Direction of the latest nonzero scroll step; a dy of zero keeps the previous value.
     */
    var scrolledDown: Boolean = false
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            // scrolling down
            scrolledDown = true
        } else if (dy < 0) {
            // scrolling up
            scrolledDown = false
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newScrollState: Int) {
        // Tabs sync only once scrolling stops; tab index is taken as equal to item position.
        // A drag is the user's own scroll, whatever a tab asked for before.
        if (newScrollState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.scrollingToTab = false
        if (newScrollState == RecyclerView.SCROLL_STATE_IDLE && fragment.scrollingToTab) {
            // A scroll a tab asked for selects no other tab, or tabs and list would chase each other.
            fragment.scrollingToTab = false
            scrolledDown = false
            return
        }
        if (newScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val binding = fragment.binding
            val layoutManager: LinearLayoutManager = binding.recyclerView
                .layoutManager as LinearLayoutManager
            // After a downward scroll the last completely visible item picks the tab, otherwise
            // the first visible one.
            if (scrolledDown) {
                // Scrolling down
                if (fragment.isAdded) {
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt( lastVisibleItem))
                }
            } else {
                // Scrolling up
                if (fragment.isAdded) {
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt( firstVisibleItem))
                }
            }
            // Reset so the next settle uses the first visible item unless another downward scroll
            // occurs.
            scrolledDown = false
        }
    }
}
