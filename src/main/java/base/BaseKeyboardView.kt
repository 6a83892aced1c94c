package base

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout

/** A keyboard panel: a container holding its binding and the field's input connection. */
open class BaseKeyboardView<B>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: B? = null
    var connection: InputConnection? = null
        private set

    fun setInputConnection(inputConnection: InputConnection?) {
        connection = inputConnection
    }
}
