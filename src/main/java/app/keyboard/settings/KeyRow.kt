package app.keyboard.settings

/**
 * A row of keys: the default key width, height and gap for the keys it holds. The mini keyboard
 * names the same values keyboard, keyWidth and horizontalGap.
 */
class KeyRow {
    var keys: ArrayList<Key> = ArrayList()
    lateinit var layout: KeyboardLayout
    var rowWidth = 0
    var rowHeight = 0
    var rowGap = 0

    var keyboard: KeyboardLayout
        get() = layout
        set(value) { layout = value }
    var keyWidth: Int
        get() = rowWidth
        set(value) { rowWidth = value }
    var horizontalGap: Int
        get() = rowGap
        set(value) { rowGap = value }
}
