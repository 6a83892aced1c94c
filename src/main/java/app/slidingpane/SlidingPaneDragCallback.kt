package app.slidingpane

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.x_2
import androidx.customview.widget.g_2
import androidx.slidingpanelayout.widget.b_2
import kotlin.math.max
import kotlin.math.min

class SlidingPaneDragCallback(val panel: b_2) : g_2() {

    // Dragging is refused by lock mode 3, by lock mode 1 while d() holds and by lock mode 2 otherwise
    fun isSlideEnabled(): Boolean {
        // Any drag is refused while panel.j is set, whatever the lock mode.
        if (panel.j) {
            return false
        }

        if (panel.lockMode == 3) {
            return false
        }

        if (panel.d() && panel.lockMode == 1) {
            return false
        }

        return panel.d() || panel.lockMode != 2
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return panel.i
    }

    /**
     * Keeps the pane between its resting start and panel.i pixels further along. Example left to
     * right: paddingLeft 10, leftMargin 0, i 300 clamps left to 10..310.
     */
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val newStart: Int
        val newEnd: Int
        val lp: ViewGroup.MarginLayoutParams = panel.f.layoutParams as PaneLayoutParams
        if (panel.c()) {
            val startBound = panel.width - (panel.paddingRight + lp.rightMargin + panel.f.width)
            newEnd = startBound - panel.i
            // In right to left, newEnd lies below startBound, so the range runs leftwards from the
            // right edge.
            newStart = max(min(left.toDouble(), startBound.toDouble()), newEnd.toDouble())
                .toInt()
        } else {
            val startBound = panel.paddingLeft + lp.leftMargin
            newEnd = startBound + panel.i
            newStart = min(max(left.toDouble(), startBound.toDouble()), newEnd.toDouble())
                .toInt()
        }
        return newStart
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Vertical movement is ignored by keeping the child at its current top.
        return child.top
    }

    override fun onViewDragStateChanged(state: Int) {
        if (panel.p.a != 0) {
            return
        }

        // Only an offset of exactly 1 reports false and clears q; any other offset, including
        // 0.99, reports true and sets q.
        if (panel.g == 1f) {
            panel.g(panel.f)
            for (listener in panel.n) {
                (listener as x_2).b(false)
            }
            panel.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
            panel.q = false
        } else {
            for (listener in panel.n) {
                (listener as x_2).b(true)
            }
            panel.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
            panel.q = true
        }
    }

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        // Make sure all children of the panel are visible on drag started
        for (i in 0 until panel.childCount) {
            val child = panel.getChildAt(i)
            // Only INVISIBLE children are changed; GONE children stay gone.
            if (child.visibility == View.INVISIBLE) {
                child.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        if (panel.f == null) {
            panel.g = 0f
        } else {
            val isLayoutRtl = panel.c()
            val lp: ViewGroup.MarginLayoutParams = panel.f.layoutParams as PaneLayoutParams
            val childWidth: Int = panel.f.width
            val newStart = if (isLayoutRtl) panel.width - left - childWidth else left
            // Offset as a fraction of panel.i from the resting start. Example left to right: left
            // 160, paddingLeft 10, leftMargin 0, i 300 gives g = 0.5.
            panel.g = (newStart - (if (isLayoutRtl) panel.paddingRight else panel.paddingLeft) - if (isLayoutRtl) lp.rightMargin else lp.leftMargin).toFloat() / panel.i
            val newPosition = panel.g

            if (panel.k != 0) {
                panel.e(newPosition)
            }
        }
        panel.invalidate()
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val lp: ViewGroup.MarginLayoutParams = releasedChild.layoutParams as PaneLayoutParams
        var left: Int
        if (panel.c()) {
            var startToRight = panel.paddingRight + lp.rightMargin
            // A fling toward the slid side, or no velocity with more than half the range covered,
            // settles at the far end; otherwise the pane returns to its start.
            if (xvel < 0 || xvel == 0f && panel.g > 0.5f) {
                startToRight += panel.i
            }
            val childWidth: Int = panel.f.width
            left = panel.width - startToRight - childWidth
        } else {
            left = panel.paddingLeft + lp.leftMargin
            if (xvel > 0 || xvel == 0f && panel.g > 0.5f) {
                left += panel.i
            }
        }
        // The release keeps the current top, so it never moves vertically.
        panel.p.s(left, releasedChild.top)
        panel.invalidate()
    }

    override fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {
        // Edge touches hand panel.f to panel.p.c directly, skipping the slideable check in
        // tryCaptureView but still obeying the lock rules.
        if (!isSlideEnabled()) {
            return
        }
        panel.p.c(pointerId, panel.f)
    }

    override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
        if (!isSlideEnabled()) {
            return
        }
        panel.p.c(pointerId, panel.f)
    }

    override fun tryCaptureView(pane: View, pointerId: Int): Boolean {
        if (!isSlideEnabled()) {
            return false
        }
        val lp = pane.layoutParams as PaneLayoutParams
        // Only children whose PaneLayoutParams mark them slideable can be dragged.
        return lp.slideable
    }
}
