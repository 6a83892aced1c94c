package app.callbacks

/** A bound view that handles its own click (the album tile's and the photo tile's bindings). */
interface ClickCallbackListener {
    fun onClick()
}

/** Hands a bound view's click to its binding; a plain function for the debounced-click binding adapter. */
class ClickCallback(private val listener: ClickCallbackListener) : () -> Unit {
    override fun invoke() = listener.onClick()
}
