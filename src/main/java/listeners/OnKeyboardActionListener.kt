package listeners

/**
 * What a keyboard view reports to whoever types for it (the input method service, or the parent
 * keyboard for a mini keyboard). The view calls swipeLeft / swipeRight while the space bar is
 * dragged and onRelease when a finger lifts; these are the cursor and refresh hooks under the
 * names the view uses.
 */
interface OnKeyboardActionListener {
    /** A key was typed; code is its key code (a character code, or a negative special code). */
    fun onKey(primaryCode: Int)

    /** A finger went down on a key (0 when outside every key). */
    fun onPress(key: Int)

    /** Move the cursor one step to the left. */
    fun onCursorLeft()

    /** Move the cursor one step to the right. */
    fun onCursorRight()

    /** A finger lifted: the keyboard may switch back to its letters page. */
    fun onRefreshKeyboard()

    fun swipeLeft() = onCursorLeft()

    fun swipeRight() = onCursorRight()

    fun onRelease() = onRefreshKeyboard()
}
