// Stand-in for androidx.recyclerview:recyclerview-selection (not served): `ItemKeyProvider`, the
// app's mapping between adapter positions and selection keys.
package androidx.recyclerview.selection

abstract class ItemKeyProvider<K> protected constructor(val scope: Int) {

    abstract fun getKey(position: Int): K?

    /** The key's adapter position, or RecyclerView.NO_POSITION when the key has none. */
    abstract fun getPosition(key: K): Int

    companion object {
        const val SCOPE_MAPPED = 0
        const val SCOPE_CACHED = 1
    }
}
