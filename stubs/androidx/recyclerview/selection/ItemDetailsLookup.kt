// Stand-in for androidx.recyclerview:recyclerview-selection (not served): `ItemDetailsLookup`,
// which tells the SelectionTracker which item (position and key) lies under a touch.
package androidx.recyclerview.selection

import android.view.MotionEvent

abstract class ItemDetailsLookup<K> {

    /** The item under the event, or null when there is none. */
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int

        /** The item's key; null for an item that cannot be selected. */
        abstract fun getSelectionKey(): K?
    }
}
