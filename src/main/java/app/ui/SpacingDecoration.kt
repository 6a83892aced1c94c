/*
 * Gives each RecyclerView item the same inset on all four sides, so with spacing 8 neighbouring
 * items sit 16 apart and the outer edges get 8.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Applies the same spacing on every side of each item. */
class SpacingDecoration(@JvmField val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than a staggered grid would make this cast throw.
        val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
        params.bindingAdapterPosition
        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing
        outRect.right = spacing
    }
}
