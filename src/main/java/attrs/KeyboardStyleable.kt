package attrs

import com.nornenix.fontskeyboard.emojikeyboard.R

/**
 * The key-layout attribute sets (res/values/keyboard_attrs.xml), read with fixed indexes:
 * Keyboard (also for Row and Key tags) 0 horizontal gap, 1 key width; KeyboardKey 0 code,
 * 1 repeatable, 2 edge flags, 3 icon, 4 text, 5 label, 6 popup keyboard, 7 popup characters.
 */
object KeyboardStyleable {
    val Keyboard: IntArray get() = R.styleable.Keyboard
    val KeyboardKey: IntArray get() = R.styleable.KeyboardKey
}
