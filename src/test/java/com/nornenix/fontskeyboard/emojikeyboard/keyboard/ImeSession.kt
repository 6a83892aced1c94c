package com.nornenix.fontskeyboard.emojikeyboard.keyboard

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethod
import android.widget.EditText
import app.clicks.ViewClicks
import app.keyboard.settings.Key
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.KeyboardIME
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceManager
import java.time.Duration

/**
 * KeyboardIME bound to a real EditText the way the system binds an input method: the service is
 * created, input starts on the field's connection and editor info, the input view is created,
 * placed in a window and started. Keys are pressed by touching the keyboard view.
 */
class ImeSession(inputType: Int, imeOptions: Int = 0, settings: Map<String, Any> = emptyMap()) {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceManager.FILE_NAME, 0)
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val field = EditText(activity)
    private val controller = Robolectric.buildService(KeyboardIME::class.java)
    val ime: KeyboardIME
    val view: View

    init {
        val edit = prefs.edit()
        settings.forEach { (k, v) ->
            when (v) { is Boolean -> edit.putBoolean(k, v); is String -> edit.putString(k, v); is Long -> edit.putLong(k, v)
                is Float -> edit.putFloat(k, v) }
        }
        edit.commit()
        ViewClicks.lastClickTime = 0
        field.inputType = inputType
        field.imeOptions = imeOptions
        activity.setContentView(field)
        field.requestFocus()
        ime = controller.create().get()
        val info = EditorInfo()
        // The system's input method manager hands the keyboard's key events to the focused view.
        val connection = object : InputConnectionWrapper(field.onCreateInputConnection(info), true) {
            override fun sendKeyEvent(event: KeyEvent) = field.dispatchKeyEvent(event)
        }
        (ime.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        view = ime.onCreateInputView()
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        ime.onStartInputView(info, false)
        settle()
        pass(600)
    }

    val keyboard: MainKeyboard get() = view.findViewById<MainKeyboard>(R.id.keyboard_view)!!
    val text: String get() = this.field.text.toString()

    fun <T : View> find(id: Int): T = view.findViewById<T>(id)!!

    fun key(code: Int): Key = keyboard.keys.first { it.code == code }

    /** Runs what the main thread and the keyboard's background work have queued. */
    fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    /** Lets ms of (fake) time pass on the main thread. */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun touch(action: Int, k: Key, dx: Int = 0): MotionEvent {
        val now = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(now, now, action, (k.x + k.width / 2 + dx).toFloat(), (k.y + k.height / 2).toFloat(), 0)
        keyboard.dispatchTouchEvent(e)
        return e
    }

    /** A finger taps the key with this code (holding it for holdMs). */
    fun tap(code: Int, holdMs: Long = 30) {
        val k = key(code)
        touch(MotionEvent.ACTION_DOWN, k)
        pass(holdMs)
        touch(MotionEvent.ACTION_UP, k)
        settle()
    }

    fun type(chars: String) = chars.forEach { tap(it.code) }

    fun click(v: View) {
        pass(600)
        v.performClick()
        settle()
    }

    fun finish() = controller.destroy()
}
