package app.callbacks

/** A bound view's click, as the album and photo tiles' bindings receive it. */
interface ClickCallbackListener {
    fun onClick()
}

/** Hands a click on to its binding; a plain function for the debounced-click binding adapter. */
class ClickCallback(private val listener: ClickCallbackListener) : () -> Unit {
    override fun invoke() = listener.onClick()
}
