package styleables

import com.nornenix.fontskeyboard.emojikeyboard.R

/** The keyboard view's attribute set: 0 the key text size. */
object KeyboardStyleable {
    val mainKeyboardAttrs: IntArray get() = R.styleable.MainKeyboard
}
