// Stand-in for androidx.recyclerview:recyclerview-selection (not served): `Selection`, a live,
// read-only view of the keys a SelectionTracker holds, in the order they were selected.
package androidx.recyclerview.selection

class Selection<K> internal constructor() : Iterable<K> {

    internal val keys = LinkedHashSet<K>()

    fun contains(key: K?): Boolean = key in keys

    fun size(): Int = keys.size

    fun isEmpty(): Boolean = keys.isEmpty()

    override fun iterator(): Iterator<K> = keys.toList().iterator()

    override fun equals(other: Any?): Boolean = other is Selection<*> && other.keys == keys

    override fun hashCode(): Int = keys.hashCode()

    override fun toString(): String = "Selection{size=${keys.size}, keys=$keys}"
}
