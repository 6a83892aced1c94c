package app.keyboard.settings

import android.graphics.drawable.Drawable

/**
 * One key of a KeyboardLayout. Size and gap start from the row's defaults; parseKey (or the mini
 * keyboard) then sets the rest. Identity equality: keys are used as map keys.
 */
class Key(row: KeyRow) {
    val layout: KeyboardLayout = row.layout
    var x = 0
    var y = 0
    var width: Int = row.rowWidth
    var height: Int = row.rowHeight
    var gap: Int = row.rowGap
    /** The key code: a character code, or -1 shift, -2 mode change, -4 enter, -5 delete. */
    var code = 0
    var edgeFlags = 0
    /** The XML of the popup keyboard opened by a long press, 0 for none. */
    var popupResId = 0
    var label: CharSequence = ""
    var text: CharSequence = ""
    var icon: Drawable? = null
    /** The characters the long-press mini keyboard offers, one key each. */
    var popupCharacters: CharSequence? = null
    var sticky = false
    /** Held down, the key repeats (delete); on the space bar a hold starts the cursor drag. */
    var repeatable = false
    var pressed = false
    var highlighted = false
}
