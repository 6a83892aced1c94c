// Stand-in for androidx.recyclerview:recyclerview-selection (not served): `SelectionTracker`, its
// Builder, SelectionObserver and SelectionPredicate. Behaviour kept small:
// - build() attaches an OnItemTouchListener to the RecyclerView; a tap (down and up within the
//   touch slop) asks the ItemDetailsLookup for the item under it and selects it, or deselects it
//   when it is already selected; a tap on no item or on an item without a key does nothing;
// - select / deselect / clearSelection ask the SelectionPredicate; a single-selection predicate
//   drops the previous key before selecting another;
// - observers hear onItemStateChanged for each key that changed, then onSelectionChanged once;
// - each changed key's row is redrawn: adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER).
package androidx.recyclerview.selection

import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SelectionTracker<K> private constructor(
    private val selectionId: String,
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>,
    private val storage: StorageStrategy<K>,
    private val predicate: SelectionPredicate<K>,
) {
    private val observers = mutableListOf<SelectionObserver<K>>()

    /** The selected keys, a live view. */
    val selection = Selection<K>()

    fun addObserver(observer: SelectionObserver<K>) {
        observers += observer
    }

    fun hasSelection(): Boolean = !selection.isEmpty()

    fun isSelected(key: K?): Boolean = selection.contains(key)

    fun select(key: K): Boolean {
        if (isSelected(key) || !predicate.canSetStateForKey(key, true)) return false
        if (!predicate.canSelectMultiple()) clearQuietly()
        selection.keys += key
        onItemStateChanged(key, true)
        observers.toList().forEach { it.onSelectionChanged() }
        return true
    }

    fun deselect(key: K): Boolean {
        if (!isSelected(key) || !predicate.canSetStateForKey(key, false)) return false
        selection.keys -= key
        onItemStateChanged(key, false)
        observers.toList().forEach { it.onSelectionChanged() }
        return true
    }

    fun clearSelection(): Boolean {
        if (!hasSelection()) return false
        clearQuietly()
        observers.toList().forEach { it.onSelectionChanged() }
        return true
    }

    fun onSaveInstanceState(state: Bundle) {
        if (hasSelection()) state.putBundle(stateKey(), storage.asBundle(selection))
    }

    fun onRestoreInstanceState(state: Bundle?) {
        val restored = state?.getBundle(stateKey())?.let(storage::asSelection) ?: return
        restored.filter { !isSelected(it) && predicate.canSetStateForKey(it, true) }.forEach {
            selection.keys += it
            onItemStateChanged(it, true)
        }
        observers.toList().forEach { it.onSelectionRestored() }
    }

    private fun stateKey() = "androidx.recyclerview.selection:$selectionId"

    /** Deselects every key, telling observers of each key but not of the selection as a whole. */
    private fun clearQuietly() {
        val previous = selection.keys.toList()
        selection.keys.clear()
        previous.forEach { onItemStateChanged(it, false) }
    }

    private fun onItemStateChanged(key: K, selected: Boolean) {
        val position = keyProvider.getPosition(key)
        if (position != RecyclerView.NO_POSITION) {
            if (recyclerView.isComputingLayout) recyclerView.post { notifyRow(position) } else notifyRow(position)
        }
        observers.toList().forEach { it.onItemStateChanged(key, selected) }
    }

    private fun notifyRow(position: Int) {
        recyclerView.adapter?.notifyItemChanged(position, SELECTION_CHANGED_MARKER)
    }

    /** Turns a tap on an item into select / deselect. */
    private class TapListener<K>(
        private val tracker: SelectionTracker<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val touchSlop: Int,
    ) : RecyclerView.SimpleOnItemTouchListener() {
        private var downX = 0f
        private var downY = 0f
        private var tracking = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    tracking = true
                }
                MotionEvent.ACTION_MOVE -> if (!withinSlop(e)) tracking = false
                MotionEvent.ACTION_UP -> {
                    if (tracking && withinSlop(e)) onTap(e)
                    tracking = false
                }
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_CANCEL -> tracking = false
            }
            return false
        }

        private fun withinSlop(e: MotionEvent) = abs(e.x - downX) <= touchSlop && abs(e.y - downY) <= touchSlop

        private fun onTap(e: MotionEvent) {
            val details = detailsLookup.getItemDetails(e) ?: return
            val key = details.getSelectionKey() ?: return
            val position = details.getPosition()
            if (position == RecyclerView.NO_POSITION) return
            val selected = tracker.isSelected(key)
            if (tracker.predicate.canSetStateAtPosition(position, !selected)) {
                if (selected) tracker.deselect(key) else tracker.select(key)
            }
        }
    }

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}
        open fun onSelectionChanged() {}
        open fun onSelectionRestored() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean
        abstract fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean
        abstract fun canSelectMultiple(): Boolean
    }

    class Builder<K>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val storage: StorageStrategy<K>,
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> {
            this.predicate = predicate
            return this
        }

        fun build(): SelectionTracker<K> {
            val tracker = SelectionTracker(selectionId, recyclerView, keyProvider, storage, predicate)
            val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
            recyclerView.addOnItemTouchListener(TapListener(tracker, detailsLookup, touchSlop))
            return tracker
        }
    }

    companion object {
        /** The payload of the adapter's notifyItemChanged when a row's selection changes. */
        const val SELECTION_CHANGED_MARKER = "Selection-Changed"
    }
}
