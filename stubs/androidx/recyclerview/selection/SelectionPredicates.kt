// Stand-in for androidx.recyclerview:recyclerview-selection (not served): `SelectionPredicates`,
// the stock SelectionTracker.SelectionPredicate instances.
package androidx.recyclerview.selection

object SelectionPredicates {

    /** Any item may be selected or deselected, any number at once (the Builder's default). */
    @JvmStatic
    fun <K> createSelectAnything(): SelectionTracker.SelectionPredicate<K> = AnythingPredicate(multiple = true)

    /** Any item may be selected or deselected, but at most one at a time. */
    @JvmStatic
    fun <K> createSelectSingleAnything(): SelectionTracker.SelectionPredicate<K> = AnythingPredicate(multiple = false)

    private class AnythingPredicate<K>(private val multiple: Boolean) : SelectionTracker.SelectionPredicate<K>() {
        override fun canSetStateForKey(key: K, nextState: Boolean) = true
        override fun canSetStateAtPosition(position: Int, nextState: Boolean) = true
        override fun canSelectMultiple() = multiple
    }
}
