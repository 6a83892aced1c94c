package callback

/** A bound view's click, as the theme tile's binding (ItemThemeBinding) receives it. */
interface ClickCallback {
    fun onClick()
}

/** Hands a click on to its binding; a plain function for the debounced-click binding adapter. */
class ItemClickHandler(private val callback: ClickCallback) : () -> Unit {
    override fun invoke() = callback.onClick()
}
