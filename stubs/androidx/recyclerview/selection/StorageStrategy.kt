// Stand-in for androidx.recyclerview:recyclerview-selection (not served): `StorageStrategy`, how
// SelectionTracker.onSaveInstanceState / onRestoreInstanceState keep the keys in a Bundle. Only
// string keys are used by the app.
package androidx.recyclerview.selection

import android.os.Bundle

abstract class StorageStrategy<K> {

    abstract fun asBundle(selection: Selection<K>): Bundle

    abstract fun asSelection(state: Bundle): Selection<K>?

    private class StringStorage : StorageStrategy<String>() {

        override fun asBundle(selection: Selection<String>) =
            Bundle().apply { putStringArrayList(KEYS, ArrayList(selection.keys)) }

        override fun asSelection(state: Bundle): Selection<String>? {
            val keys = state.getStringArrayList(KEYS) ?: return null
            return Selection<String>().apply { this.keys += keys }
        }
    }

    companion object {
        private const val KEYS = "androidx.recyclerview.selection.keys"

        @JvmStatic
        fun createStringStorage(): StorageStrategy<String> = StringStorage()
    }
}
