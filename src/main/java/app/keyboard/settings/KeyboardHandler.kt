package app.keyboard.settings

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard
import java.lang.ref.WeakReference

/**
 * The constructor fixes the mode: type 0 drives a keyboard, and type 1 dispatches dialog messages.
 */
class KeyboardHandler: Handler {
    /**
     * In type 0, target holds a strong reference to the keyboard itself.
     */
    constructor(keyboard: MainKeyboard, looper: Looper) : super(looper) {
        type = 0
        target = keyboard
    }

    val type: Int
    // the keyboard for type 0, a WeakReference to the dialog otherwise
    var target: Any? = null
    /**
     * Binds to the current thread's looper. target must be set to a WeakReference of the
     * dialog before any message arrives.
     */
    constructor (): super() {
        type = 1
    }
    override fun handleMessage(msg: Message) {
        when(type) {
            0 -> {
                val keyboard = target as MainKeyboard
                when (msg.what) {
                    // repeats every 50 ms until removed
                    2 -> {
                        keyboard.handleKeyUp(false)
                        // Re-posts itself, so the repeat continues until what 2 is removed from
                        // the queue.
                        sendMessageDelayed(Message.obtain(this, 2), 50)
                    }

                    3 -> {
                        // msg.obj must be the MotionEvent.
                        MainKeyboard.showMiniKeyboard(keyboard, msg.obj as MotionEvent)
                    }

                    1 -> {
                        if (keyboard.previewText != null) {
                            keyboard.previewText!!.visibility = View.INVISIBLE
                        }
                    }
                }
            }else -> {
            // Button constants are negative, so they never clash with 1, which means dismiss. For
            // buttons msg.obj is the listener; for 1 it is the dialog. The dialog passed on may be
            // null once collected.
            if ((msg.what == DialogInterface.BUTTON_POSITIVE) || (msg.what == DialogInterface.BUTTON_NEGATIVE) || (msg.what == DialogInterface.BUTTON_NEUTRAL)) {
                (msg.obj as DialogInterface.OnClickListener).onClick((target as WeakReference<*>).get() as DialogInterface?, msg.what)
            } else if (msg.what == 1) {
                (msg.obj as DialogInterface).dismiss()
            }
            }
        }

    }
}
