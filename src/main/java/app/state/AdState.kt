package app.state

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup

/** Finds the list item under a touch for the selection tracker (the recyclerview-selection type). */
abstract class AdState : ItemDetailsLookup<String>() {
    abstract fun itemDetailsAt(event: MotionEvent): ItemDetails<String>?

    override fun getItemDetails(e: MotionEvent): ItemDetails<String>? = itemDetailsAt(e)
}
