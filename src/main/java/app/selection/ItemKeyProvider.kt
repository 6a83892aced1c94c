package app.selection

/** A selection key provider that maps every position of the list (the recyclerview-selection type). */
abstract class ItemKeyProvider<K> : androidx.recyclerview.selection.ItemKeyProvider<K>(SCOPE_MAPPED)
