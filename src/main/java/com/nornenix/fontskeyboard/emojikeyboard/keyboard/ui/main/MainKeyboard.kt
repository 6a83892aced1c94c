/*
 * Draws a keyboard layout into an off-screen bitmap and turns touches into key events for a
 * listener, with key previews, key repeat, space-bar cursor dragging and a long-press popup of
 * extra characters. setKeyboard copies the layout's keys and flags the view so onDraw rebuilds the
 * bitmap. onDraw repaints that bitmap only when it is marked dirty, missing or the layout changed,
 * and otherwise just copies it to the screen. onTouchEvent hit-tests each event with findKeyIndex,
 * tracks how long the finger rests on each key, queues delayed messages on keyHandler and finally
 * calls notifyKeyPress, which passes the key code to mOnKeyboardActionListener. showMiniKeyboard
 * builds a second MainKeyboard inside miniPopupWindow and caches it per parent key; while it
 * shows, the parent forwards move and up events to pick one of its keys.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main

import androidx.core.graphics.ColorUtils
import common.MiniKeyboardListener
import di.AdConfigs
import di.AdConfigProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.TextView
import app.fonts.GlyphResolver
import app.keyboard.settings.Key
import app.keyboard.settings.KeyRow
import app.keyboard.settings.KeyboardHandler
import app.keyboard.settings.KeyboardLayout
import listeners.OnKeyboardActionListener as KeyboardActionListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * One class serves both as the main keyboard and, inflated from miniLayoutRes, as the popup
 * keyboard of another instance. The mini instance keeps rootKeyboard pointing to itself, and its
 * view id mini_keyboard_view makes the touch code skip key previews.
 */
@SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
class MainKeyboard(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Working copy of the layout's keys, replaced by setKeyboard. The indexes from findKeyIndex,
     * currentKeyIndex, longPressKeyIndex and popupKeyIndex all point into this list, so a new
     * layout makes old indexes meaningless.
     */
    var keys: ArrayList<Key> = arrayListOf()
    val paint: Paint = Paint()
    /**
     * Off-screen bitmap holding the last painted keys. onDraw copies it to the screen on every
     * call and recreates it when it is null, or when keyboardChanged is set and its size differs
     * from the view. onDetachedFromWindow drops it together with bufferCanvas.
     */
    var buffer: Bitmap? = null
    /**
     * Set by setKeyboard. onDraw then checks the buffer size against the view, forces a full
     * repaint and clears the flag.
     */
    var keyboardChanged = false
    var mOnKeyboardActionListener: KeyboardActionListener? = null
    /**
     * Popup keyboard found inside miniContainer by showMiniKeyboard. The touch code reads its keys
     * and their highlighted flags while miniPopupWindow shows.
     */
    var miniKeyboard: MainKeyboard? = null
    /**
     * True from showMiniKeyboard until dismissMiniKeyboard. While it is true, onDraw dims the keys
     * and onTouchEvent ignores every main-keyboard action except ACTION_CANCEL.
     */
    var miniKeyboardShowing = false
    var miniContainer: View? = null
    /**
     * Holds one inflated mini container per parent Key, so a second long press on the same key
     * reuses the built popup. It is cleared in setKeyboard and on detach because the cached views
     * belong to the old keys.
     */
    val miniViewCache: HashMap<Key, View?>
    /**
     * Pixel distance the finger must travel during a space drag before one swipeLeft or swipeRight
     * is sent. A move spanning several thresholds sends several calls.
     */
    val swipeThreshold: Int
    /**
     * How far, in pixels, the finger may go past the left or right edge of the mini keyboard
     * before the move handler dismisses it.
     */
    val popupMoveDistance: Float
    /**
     * Created on the main looper in onAttachedToWindow. It receives the delayed messages 1, 2 and
     * 3 queued by the touch and preview code.
     */
    var keyHandler: KeyboardHandler? = null
    val miniLayoutRes = R.layout.keyboard_main_mini
    /**
     * Color for labels and tinted icons. It is refreshed from AdConfigProvider on each buffer
     * repaint and whenever the view becomes visible.
     */
    var textColor: Int
    /**
     * Used only to choose a contrasting label color for highlighted keys in onDraw.
     */
    var accentColor: Int

    /**
     * Key preview popup. It is not touchable, so touches pass through it to the keyboard below.
     */
    val popupWindow: PopupWindow
    val previewText: TextView
    val previewTextSize: Int

    val miniPopupWindow: PopupWindow

    /**
     * Current layout, null until setKeyboard. While it is null, onMeasure reports a 0 x 0 size and
     * onDraw paints no keys.
     */
    private var keyboard: KeyboardLayout? = null
    /**
     * Key the finger is currently judged to be on, or -1. ACTION_UP may switch it back to
     * previousKeyIndex after a short final touch.
     */
    var currentKeyIndex = -1
    /**
     * Scratch array reused for window and screen coordinates by showKeyPreview and
     * showMiniKeyboard. Its contents are valid only right after each getLocation call and the
     * offsets added to it.
     */
    val locationInWindow = IntArray(2)
    var bufferCanvas: Canvas? = null
    /**
     * Area of the buffer to repaint. invalidateAllKeys grows it to the whole view, and onDraw
     * clips to it and empties it after painting.
     */
    val dirtyRect = Rect()
    /**
     * Index of a held repeatable key, or -1. While it is set, ACTION_UP skips the normal key
     * press, and moves do not switch currentKeyIndex to another key.
     */
    var longPressKeyIndex = -1
    val pointerKeys = IntArray(12)
    /**
     * Set by ACTION_CANCEL, setKeyboard and an opened mini keyboard. It makes onTouchEvent ignore
     * every action other than DOWN and CANCEL until the next ACTION_DOWN clears it.
     */
    var keyPressCancelled = false
    var miniOriginX = 0
    var miniOriginY = 0
    /**
     * Becomes true after handleKeyUp(false) on the space key. Moves then turn into swipe calls,
     * and ACTION_UP does not type a space.
     */
    var spaceDragActive = false
    var rootKeyboard: MainKeyboard
    /**
     * Extra window offset added when placing this keyboard's previews. showMiniKeyboard sets it on
     * the mini keyboard so the mini keyboard's previews follow the popup's position.
     */
    var popupX = 0
    var popupY = 0
    var previewX = 0
    var previewY = 0
    /**
     * Touch point where the gesture started. When the finger slides onto another key it is
     * replaced by the previous move point, and ACTION_UP reuses it when it fires the earlier key.
     */
    var downX = 0
    var downY = 0
    /**
     * Timing state for the slide-off rule in ACTION_UP, all in event-time milliseconds. holdTime
     * is the time spent on currentKeyIndex, previousHoldTime the time spent on previousKeyIndex,
     * and lastEventTime the moment the timing was last advanced.
     */
    var previousKeyIndex = 0
    var downTime = 0L
    var previousHoldTime = 0L
    var holdTime = 0L
    var lastEventTime = 0L
    /**
     * Set in init from the settings store only when the styled attribute at index 0 is present;
     * otherwise it stays 0. It sizes single-character labels and multi-character preview text.
     */
    var normalTextSize: Int = 0
    val largeTextSize: Int
    val smallNumberTextSize: Float
    /**
     * Added to every touch y before hit testing, when y is at least its negation.
     */
    val verticalCorrection: Int
    val keyHeight: Int
    /**
     * True from ACTION_POINTER_DOWN until the next ACTION_UP; meanwhile onTouchEvent returns at
     * once.
     */
    var longPressActive = false

    val accessibilityManager: AccessibilityManager
    /**
     * Index of the highlighted mini key, or -1 when none. It is compared on each move so the mini
     * keyboard repaints only when the choice changes.
     */
    var miniSelectedIndex = -1
    /**
     * Reference x for space dragging. The value -1 means it has not been taken yet, so the first
     * move stores the current x.
     */
    var dragOriginX = 0
    val settings = AdConfigs()

    /**
     * Reads sizes, colors and popups once at construction. The text sizes come from the key text
     * size in the settings store, not from XML values.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MainKeyboard, 0, 0)
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        try {
            var i = 0
            val n = a.indexCount
            // Only the styleable index 0 is acted on, and its XML value is never read. Its
            // presence alone makes normalTextSize take the stored size.
            while (i < n) {
                val attr = a.getIndex(i)
                when (attr) {
                    0 -> {
                        normalTextSize = settings.getStore().getKeyTextSize().roundToInt()
                    }
                }
                i++
            }
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if the loop throws; it
            // must not be read afterwards.
            a.recycle()
        }

        largeTextSize = settings.getStore().getKeyTextSize().roundToInt()

        verticalCorrection = context.resources.getDimension(R.dimen.vertical_correction)
            .toInt()
        keyHeight = context.resources.getDimension(R.dimen.key_height)
            .toInt()

        swipeThreshold = resources.getDimension(R.dimen.dimen_6sdp).toInt()
        textColor = AdConfigProvider.getKeyTextColor(context)
        AdConfigProvider.getThemeColor(context, com.google.android.material.R.attr.colorPrimary)
        accentColor = AdConfigProvider.getThemeColor(
            context,
            com.google.android.material.R.attr.colorPrimary
        )
        ContextCompat.getColor(context, R.color.black)

        // Preview popup: the inflated TextView is its content, and the null background leaves all
        // drawing to that view.
        popupWindow = PopupWindow(context)
        previewText =
            inflate.inflate(resources.getLayout(R.layout.item_keyboard_main), null) as TextView
        previewTextSize = settings.getStore().getKeyTextSize().roundToInt()
        popupWindow.contentView = previewText
        popupWindow.setBackgroundDrawable(null)
        popupWindow.isTouchable = false

        miniPopupWindow = PopupWindow(context)
        miniPopupWindow.setBackgroundDrawable(null)

        rootKeyboard = this
        paint.isAntiAlias = true
        paint.textSize = (0.toFloat())
        // Center alignment lets onDraw pass the key's horizontal middle as the text x.
        paint.textAlign = Paint.Align.CENTER
        paint.alpha = 255

        miniViewCache = hashMapOf()
        accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        popupMoveDistance = resources.getDimension(R.dimen.popup_max_move_distance);

        smallNumberTextSize = resources.getDimension(R.dimen.kb_small_number_size)

        resources.getDimension(R.dimen.top_small_number_margin_width)

        resources.getDimension(R.dimen.top_small_number_margin_height)

        paint.color = ContextCompat.getColor(context, R.color.black)
    }

    /**
     * getKeyLabel uppercases when the shift state is above 0, and onDraw picks the caps icon from
     * 0, 1 or higher. Keys are redrawn only when the value changes.
     */
    private fun setShifted(e: Int) {
        keyboard?.run {
            if (shiftState != e) {
                shiftState = e
                invalidateAllKeys()
            }
        }
    }

    /**
     * Returns the glyph GlyphResolver gives for the key code, falling back to the label when the
     * resolver returns an empty string. When shiftState is above 0, a label of one or two
     * characters whose first character is lower case is uppercased, and the resolver is asked for
     * code - 32, the ASCII upper-case code; for 'a' (97) that is 65. That branch needs a keyboard
     * to be set, but a null or empty label never reaches it.
     */
    fun getKeyLabel(label: CharSequence?, code: Int): CharSequence? {
        return when {
            label.isNullOrEmpty() -> {
                GlyphResolver.glyphFor(code).takeUnless { it == "" } ?: label
            }

            keyboard!!.shiftState > 0 && label.length < 3 && Character.isLowerCase(label[0]) -> {
                val newLabel = label.toString().uppercase(Locale.getDefault())

                GlyphResolver.glyphFor(code - 32).takeUnless { it == "" } ?: newLabel
            }

            else -> {
                GlyphResolver.glyphFor(code).takeUnless { it == "" } ?: label
            }
        }
    }

    /**
     * Ignores -1 and indexes outside keys. Otherwise it passes the key code to the listener and
     * stores eventTime in lastKeyTime, which handleKeyUp later passes back in.
     */
    fun notifyKeyPress(index: Int, x: Int, y: Int, eventTime: Long) {
        if (index == -1 || index >= keys.size) return
        val key = keys[index]
        findKeyIndex(x, y)
        mOnKeyboardActionListener?.onKey(key.code)
        lastKeyTime = eventTime
    }

    /**
     * Acts only while the popup shows, so repeated calls from the touch and detach paths do
     * nothing extra. The repaint removes the dim overlay that onDraw draws while
     * miniKeyboardShowing is true.
     */
    fun dismissMiniKeyboard() {
        if (miniPopupWindow.isShowing) {
            miniPopupWindow.dismiss()
            miniKeyboardShowing = false
            invalidateAllKeys()
        }
    }

    var lastKeyTime = 0L

    /**
     * Returns the first key, in list order, whose rectangle holds the point, or -1. Edge keys
     * stretch outward: a left-edge key at x 10 with width 50 also takes x 3, since 3 <= 60 and 3 <
     * 60. A right-edge key takes any x at or past its left side. The right and bottom bounds are
     * exclusive.
     */
    fun findKeyIndex(x: Int, y: Int): Int {
        keys.forEachIndexed { index, k ->
            // Edge flags: 1 = left edge, 2 = right edge
            val leftEdge = (k.edgeFlags and 1) > 0
            val rightEdge = (k.edgeFlags and 2) > 0
            if ((x >= k.x || leftEdge && x <= k.x + k.width) && (x < k.x + k.width || rightEdge && x >= k.x)
                && (y >= k.y) && (y < k.y + k.height)
            )
                return index
        }
        return -1
    }

    var keysInvalidated = false

    /**
     * Marks the whole view dirty and requests a redraw through postInvalidate. onDraw repaints the
     * buffer only when keysInvalidated is set, so a plain invalidate just copies the old bitmap
     * again.
     */
    fun invalidateAllKeys() {
        Log.d("CheckInvalidate", "invalidateAllKeys: ")
        dirtyRect.union(0, 0, getWidth(), getHeight())
        keysInvalidated = true
        postInvalidate()
    }

    /**
     * Plays the system key click at the stored volume, 1.0 by default, and only when the
     * shouldDeviceSound preference is on. Any exception from the audio service is printed and
     * swallowed, so the key press goes on.
     */
    fun playKeySound() {

        if (settings.getStore().prefs.getBoolean("shouldDeviceSound", false)) {

            val volume = settings.getStore().prefs
                .getFloat("shouldDeviceSoundDuration", 1.0F)

            try {
                (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.apply {
                    playSoundEffect(
                        AudioManager.FX_KEY_CLICK,
                        volume
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    // Handler messages: 1 hides the preview, 2 repeats a key, 3 is a long press
    fun cancelKeyMessages() {
        // Drops pending messages 2 and 3. Message 1, queued when the preview is being hidden,
        // stays queued.
        keyHandler?.run {
            removeMessages(2)
            removeMessages(3)
        }
    }

    /**
     * With wasCancelled false on the space key, this starts space dragging: the first call
     * vibrates and clicks, and later calls only keep spaceDragActive set. Any other case sends
     * currentKeyIndex as a press. ACTION_DOWN calls it with true for repeatable keys other than
     * space, so those keys fire on touch down. It needs longPressKeyIndex to be a valid index into
     * keys.
     */
    fun handleKeyUp(wasCancelled: Boolean) {
        val key = keys[longPressKeyIndex]
        // 32 is the space key
        if (!wasCancelled && key.code == 32) {
            if (!spaceDragActive) {
                vibrateKey()
                playKeySound()
            }
            spaceDragActive = true
        } else {
            notifyKeyPress(currentKeyIndex, key.x, key.y, lastKeyTime)
        }
    }

    /**
     * Sends nothing unless accessibility is enabled. The text is a string resource for the delete,
     * shift, mode-change and enter codes, and otherwise the code read as a character, so 97
     * becomes "a".
     */
    fun sendAccessibilityKeyEvent(eventType: Int, code: Int) {
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(eventType)
            onInitializeAccessibilityEvent(event)
            var description: String
            description = when (code) {
                -5 -> context.getString(R.string.keycode_delete)
                -1 -> context.getString(R.string.keycode_shift)
                -2 -> context.getString(R.string.keycode_mode_change)
                -4 -> context.getString(R.string.keycode_enter)
                else -> code.toChar().toString()
            }
            event.text.add(description)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Moves the preview to key index, or hides it when index is -1. Nothing happens when the
     * shouldPopUp preference is off, in which case popupKeyIndex keeps its old value, or when
     * index equals the key already previewed. The old key loses its pressed flag, and the new one
     * gains it only for the listed special codes. Accessibility focus events are sent for both
     * keys.
     */
    fun showKeyPreview(index: Int) {

        if (!settings.getStore().prefs.getBoolean("shouldPopUp", true)) {
            return
        }

        val oldIndex = popupKeyIndex

        if (oldIndex != index) {
            if (oldIndex != -1 && oldIndex < keys.size) {
                val key = keys[oldIndex]
                key.pressed = false
                sendAccessibilityKeyEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, key.code)
            }

            if (index != -1 && index < keys.size) {
                val key = keys[index]
                if (
                    setOf(
                        -1,
                        -2,
                        -5,
                        -4,
                        32
                    ).contains(key.code)
                )
                    key.pressed = true
                sendAccessibilityKeyEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, key.code)
            }

            // Hiding is delayed by posting message 1 after 100 ms. A later preview removes that
            // message below, so it cannot close the fresh preview.
            if (popupWindow.isShowing && index == -1) {
                keyHandler?.run {
                    val msg = obtainMessage(1)

                    msg?.let {
                        sendMessageDelayed(msg, 100)
                    }
                }
            }
            if (index != -1 && index >= 0 && index < keys.size) {
                val key = keys[index]
                key.icon?.let {
                    previewText.setCompoundDrawables(null, null, null, it)
                } ?: run {
                    // Labels longer than one character get the normal size in bold; single
                    // characters get the preview size.
                    if (key.label.length > 1) {
                        previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize.toFloat())
                        previewText.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, previewTextSize.toFloat())
                        previewText.typeface = Typeface.DEFAULT
                    }
                    previewText.setCompoundDrawables(null, null, null, null)
                    try {
                        previewText.text = getKeyLabel(key.label, key.code)
                    } catch (e: Exception) {
                    }
                }

                val item = settings.getStore().getSelectedTheme()
                item?.let { previewText.setBackgroundColor(it.themeSpecialKeysBgColor!!) }

                previewText.setTextColor(textColor)

                val popupWidth = key.width

                previewText.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                // The popup is at least as wide as the key. A 100 px key with text measuring 140
                // px gives 140, and text measuring 60 px gives 100.
                val mPopupWidth = if (previewText.measuredWidth < popupWidth) { popupWidth }
                else { previewText.measuredWidth }

                val lParams = previewText.layoutParams

                lParams?.width = mPopupWidth

                val popupHeight = keyHeight
                lParams?.height = popupHeight;

                previewX = key.x
                // The preview is placed one key height above the key top plus 10 px, then moved
                // into window coordinates by the view's window position plus popupX and popupY.
                previewY = key.y - popupHeight + 10

                keyHandler?.removeMessages(1)

                getLocationInWindow(locationInWindow)
                locationInWindow[0] += popupX
                locationInWindow[1] += popupY

                val background = previewText.background
                // Keys with a popup resource draw the preview background with the long-pressable
                // state; all other keys use the empty state.
                background?.state =
                    if (key.popupResId != 0) longPressableState else EMPTY_STATE_SET

                previewX += locationInWindow[0]
                previewY += locationInWindow[1]

                // locationInWindow now holds the view's screen position, used to test whether the
                // popup top would land above the screen.
                getLocationOnScreen(locationInWindow)
                if (previewY + locationInWindow[1] < 0) {
                    // The preview would go above the screen: show it beside the key instead.
                    if (key.x + popupWidth <= width / 2) {
                        previewX += (popupWidth * 2.5).toInt()
                    } else {
                        previewX -= (popupWidth * 2.5).toInt()
                    }
                    previewY += popupHeight
                }
                // The old popup is dismissed before each show, so showAtLocation always places a
                // fresh window.
                popupWindow.dismiss()

                // No preview for shift (-1) and mode change (-2)
                if (key.label.isNotEmpty() && key.code != -2 && key.code != -1) {
                    mPopupWidth?.let { popupWindow.width = it }
                    popupWindow.height = popupHeight
                    popupWindow.showAtLocation(rootKeyboard, Gravity.NO_GRAVITY, previewX, previewY)
                    previewText.visibility = VISIBLE
                }
            }
            // Recorded even when no popup was shown, so the next call compares against this index.
            popupKeyIndex = index
        }
    }

    var popupKeyIndex = -1
    var prevTouchX = 0
    var prevTouchY = 0

    /**
     * Vibrates for the stored duration, 100 ms by default, and only when shouldDeviceVibrate is
     * on. API 26 and later use a one-shot VibrationEffect at default amplitude; older versions use
     * the millisecond overload.
     */
    fun vibrateKey() {

        if (settings.getStore().prefs.getBoolean("shouldDeviceVibrate", false)) {
            val duration = settings.getStore().prefs
                .getLong("shouldDeviceVibrateDuration", 100L)

            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
        }
    }

    /**
     * The handler is created once and kept across detach and reattach. It is bound to the main
     * looper, so its messages run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    override fun onAttachedToWindow() {
        Log.d("CheckKBLC", "onAttachedToWindow: ")
        super.onAttachedToWindow()
        if (keyHandler == null)
            keyHandler = KeyboardHandler(this, Looper.getMainLooper())
    }

    /**
     * Closes both popups, drops pending key messages and releases the bitmap and the cached mini
     * views. onDraw recreates the buffer because it is now null.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("CheckKBLC", "onDetachedFromWindow: ")

        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        cancelKeyMessages()
        dismissMiniKeyboard()
        buffer = null
        bufferCanvas = null
        miniViewCache.clear()
    }

    /**
     * Repaints the off-screen buffer only when keys were invalidated, the buffer is missing or the
     * layout changed, then copies the buffer to the screen on every call. On the repaint path it
     * clears the dirty area, draws each key's background drawable and then its label or icon in
     * the key's own coordinates, and dims everything while a mini keyboard shows.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        Log.d("CheckKBLC", "onDraw: ")

        if (keysInvalidated || buffer == null || keyboardChanged) {
            Log.d("CheckOnDraw", "onBufferDraw: ")

            if (buffer == null || keyboardChanged) {
                // A new bitmap is made only when none exists or its size differs from the view,
                // and it is at least 1 x 1 so a zero-sized view still gets one. Either way the
                // whole view is marked dirty.
                if (buffer == null || buffer!!.width != width || buffer!!.height != height) {
                    buffer = Bitmap.createBitmap(
                        max(1, width),
                        max(1, height),
                        Bitmap.Config.ARGB_8888)

                    buffer ?: return
                    bufferCanvas = Canvas(buffer!!)
                }
                invalidateAllKeys()
                keyboardChanged = false
            }

            // Without a layout nothing is painted and keysInvalidated stays set, so the next draw
            // tries again.
            if (keyboard != null) {
                bufferCanvas?.apply {
                    // This save and the restore after the loop undo the clip to dirtyRect.
                    save()
                }
                bufferCanvas?.clipRect(dirtyRect)

                val canvas = bufferCanvas
                val paint = this.paint
                val keys = this.keys

                // Assumes a theme is selected; each !! on getSelectedTheme() throws when there is
                // none.
                val colorKeysBg = settings.getStore().getSelectedTheme()?.themeKeysBgColor!!
                val themeKeysBgOpacityPercent = settings.getStore().getSelectedTheme()?.themeKeysBgOpacityPercent!!

                // The opacity percent becomes an alpha byte: 50 percent gives 127.5, rounded to
                // 128, and 100 percent gives 255.
                val color = ColorUtils.setAlphaComponent(colorKeysBg,
                    (themeKeysBgOpacityPercent * 2.55).roundToInt())

                val colorKeysBgStroke = settings.getStore().getSelectedTheme()?.themeKeysBgStrokeColor!!

                val colorKeysBgStroked = settings.getStore().getSelectedTheme()?.themeKeysBgColor!!

                // A fixed full alpha of 255 is used for the space tint and for the special-key and
                // comma colors.
                val colorStroked = ColorUtils.setAlphaComponent(
                    colorKeysBgStroked,
                    (100 * 2.55).roundToInt()
                )


                val special = ColorUtils.setAlphaComponent(
                    settings.getStore().getSelectedTheme()?.themeSpecialKeysBgColor!!,
                    (100 * 2.55).roundToInt()
                )

                val commaText = ColorUtils.setAlphaComponent(
                    settings.getStore().getSelectedTheme()?.themeSpecialKeysBgColor!!,
                    (100 * 2.55).roundToInt()
                )

                textColor = AdConfigProvider.getKeyTextColor(context)

                paint.color = textColor
                val smallNumberPaint: Paint = Paint().apply { set(paint) }
                val color2: Int = paint.color
                smallNumberPaint.color = Color.argb(
                    (Color.alpha(color2) * 0.8f).roundToInt(), Color.red(color2),
                    Color.green(color2), Color.blue(color2)
                )

                smallNumberPaint.textSize = smallNumberTextSize
                smallNumberPaint.typeface = Typeface.DEFAULT
                // Clears the clipped area to transparent first. Keys are drawn with alpha, so
                // without this they would blend onto the previous frame.
                canvas?.drawColor(0x00000000, PorterDuff.Mode.CLEAR)

                for (key in keys) {
                    val keyCode = key.code
                    val label = key.label

                    var drawable: LayerDrawable? = null

                    // When special keys are styled apart, the special codes and space get their
                    // own drawables, tinted with the space or special-key color, and all other
                    // keys use the theme's key style. Otherwise every key uses that style.
                    if (settings.getStore().getSelectedTheme() != null && !settings.getStore().getSelectedTheme()!!.isSpecialKeysSameStyle) {

                        drawable = when {
                            (keyCode == -6) -> {
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_attribute,
                                    context.theme
                                ) as LayerDrawable
                            }

                            (keyCode == -5) -> {
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_attribute,
                                    context.theme
                                ) as LayerDrawable
                            }

                            (keyCode == -4) -> {
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_action,
                                    context.theme
                                ) as LayerDrawable
                            }

                            (keyCode == -2) -> {
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_change,
                                    context.theme
                                ) as LayerDrawable
                            }

                            (keyCode == -1) -> {
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_attribute,
                                    context.theme
                                ) as LayerDrawable
                            }

                            (keyCode == 32) -> {
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_space,
                                    context.theme
                                ) as LayerDrawable
                            }

                            // any other key
                            else -> {
                                null
                            }
                        }

                        if (drawable != null) {
                            if (keyCode == 32) {
                                DrawableCompat.setTint(drawable, colorStroked)
                            } else {
                                DrawableCompat.setTint(drawable, special)
                            }
                        } else
                            when {
                                // Theme key style: neon uses the gradient-stroke drawable, lavesh
                                // uses the lavesh drawable with gradient fills, and anything else
                                // uses the normal drawable with a 2 px stroke.
                                settings.getStore().getSelectedTheme()?.themeIsNeon == true -> {

                                    drawable =
                                        context.resources.getDrawable(
                                            R.drawable.keyboard_key_bg_gradient_stroke,
                                            context.theme
                                        ) as LayerDrawable
                                    applyKeyDrawable(
                                        this,
                                        drawable,
                                        R.id.button_background_stroke_gradient_shape,
                                        color,
                                        R.id.button_background_stroke_gradient_stroke_bottom,
                                        colorKeysBgStroke,
                                        settings.getStore().getSelectedTheme()?.themeKeysBgRoundPercent!!, true
                                    )
                                }
                                settings.getStore().getSelectedTheme()?.themeIsLavesh == true -> {

                                    drawable =
                                        context.resources.getDrawable(
                                            R.drawable.keyboard_key_bg_lavesh,
                                            context.theme
                                        ) as LayerDrawable
                                    applyKeyDrawable(
                                        this,
                                        drawable,
                                        R.id.button_background_lavesh_shape,
                                        color,
                                        R.id.button_background_lavesh_stroke,
                                        colorKeysBgStroke,
                                        settings.getStore().getSelectedTheme()?.themeKeysBgRoundPercent!!,
                                        forLavesh = true
                                    )
                                }
                                else -> {

                                    drawable =
                                        context.resources.getDrawable(
                                            R.drawable.keyboard_key_bg_normal,
                                            context.theme
                                        ) as LayerDrawable
                                    applyKeyDrawable(
                                        this,
                                        drawable,
                                        R.id.button_background_shape_normal,
                                        color,
                                        R.id.button_background_stroke_normal,
                                        colorKeysBgStroke,
                                        settings.getStore().getSelectedTheme()?.themeKeysBgRoundPercent!!
                                    )
                                }
                            }
                    } else {
                        when {
                            settings.getStore().getSelectedTheme()?.themeIsNeon == true -> {

                                drawable =
                                    context.resources.getDrawable(
                                        R.drawable.keyboard_key_bg_gradient_stroke,
                                        context.theme
                                    ) as LayerDrawable
                                applyKeyDrawable(
                                    this,
                                    drawable,
                                    R.id.button_background_stroke_gradient_shape,
                                    color,
                                    R.id.button_background_stroke_gradient_stroke_bottom,
                                    colorKeysBgStroke,
                                    settings.getStore().getSelectedTheme()?.themeKeysBgRoundPercent!!, true
                                )
                            }
                            settings.getStore().getSelectedTheme()?.themeIsLavesh == true -> {

                                drawable =
                                    context.resources.getDrawable(
                                        R.drawable.keyboard_key_bg_lavesh,
                                        context.theme
                                    ) as LayerDrawable
                                applyKeyDrawable(
                                    this,
                                    drawable,
                                    R.id.button_background_lavesh_shape,
                                    color,
                                    R.id.button_background_lavesh_stroke,
                                    colorKeysBgStroke,
                                    settings.getStore().getSelectedTheme()?.themeKeysBgRoundPercent!!,
                                    forLavesh = true
                                )
                            }
                            else -> {

                                drawable =
                                    context.resources.getDrawable(
                                        R.drawable.keyboard_key_bg_normal,
                                        context.theme
                                    ) as LayerDrawable
                                applyKeyDrawable(
                                    this,
                                    drawable,
                                    R.id.button_background_shape_normal,
                                    color,
                                    R.id.button_background_stroke_normal,
                                    colorKeysBgStroke,
                                    settings.getStore().getSelectedTheme()?.themeKeysBgRoundPercent!!
                                )
                            }
                        }
                    }

                    // Comma and period keys then replace whatever was chosen with the attribute
                    // drawable in the comma color.
                    if (settings.getStore().getSelectedTheme() != null && !settings.getStore().getSelectedTheme()!!.isSpecialKeysSameStyle) {
                        if (label == ",") {
                            drawable =
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_attribute,
                                    context.theme
                                ) as LayerDrawable
                            DrawableCompat.setTint(drawable, commaText)
                        } else if (label == ".") {
                            drawable =
                                context.resources.getDrawable(
                                    R.drawable.keyboard_bg_attribute,
                                    context.theme
                                ) as LayerDrawable
                            DrawableCompat.setTint(drawable, commaText)
                        }
                    }

                    var labelText = getKeyLabel(label, keyCode)?.toString()

                    // Every branch above assigns a drawable, so the !! holds. The bounds are set
                    // to the key size when they differ from it.
                    val bounds = drawable!!.bounds
                    val keyHeight = key.height
                    val keyWidth = key.width
                    if (keyWidth != bounds.right ||
                        keyHeight != bounds.bottom
                    ) {
                        drawable.setBounds(0, 0, keyWidth, keyHeight)
                    }

                    // Pressed wins over highlighted; with neither flag set, the state is cleared.
                    if (key.pressed)
                        drawable.state = intArrayOf(android.R.attr.state_pressed)
                    else if (key.highlighted)
                        drawable.state = intArrayOf(android.R.attr.state_focused)
                    else
                        drawable.state = IntArray(0)

                    // The canvas is translated to the key's corner so the drawable, label and icon
                    // all draw from 0,0. The matching translate back happens after the label or
                    // icon is drawn.
                    canvas?.apply {
                        translate(key.x.toFloat(), key.y.toFloat())
                        drawable.draw(this)
                    }

                    if (labelText != null && labelText.isNotEmpty()) {
                        // Labels of two or more characters use largeTextSize in bold; single
                        // characters use normalTextSize.
                        if (labelText.length > 1) {
                            paint.textSize = largeTextSize.toFloat()
                            paint.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            paint.textSize = normalTextSize.toFloat()
                            paint.typeface = Typeface.DEFAULT
                        }

                        // For highlighted keys the label color depends on the accent's perceived
                        // brightness, (299 R + 587 G + 114 B) / 1000. An accent of 200, 200, 200
                        // gives 200, which is at least 149, so the first constant is used unless
                        // the accent equals the excluded value.
                        if (key.highlighted) {
                            val red = Color.red(accentColor)
                            val green = Color.green(accentColor)
                            val blue = Color.blue(accentColor)
                            val brightness = (red * 299 + green * 587 + blue * 114) / 1000
                            paint.color =
                                if (brightness >= 149 && accentColor != -0x1000000) -0xcccccd else -0x1
                        } else {
                            paint.color = textColor
                        }

                        // x is the key's middle because the paint is center-aligned. y = (textSize
                        // - descent) / 2 + keyHeight / 2, so text size 40, descent 10 and key
                        // height 100 put the baseline at 65.
                        canvas?.run {
                            drawText(
                                labelText,
                                (keyWidth / 2).toFloat(),
                                (paint.textSize - paint.descent()) / 2 + (keyHeight / 2).toFloat(),
                                paint
                            )
                        }

                        paint.setShadowLayer(0f, 0f, 0f, 0)
                    } else if (key.icon != null) {
                        val keyboardLayout = keyboard
                        if (keyboardLayout != null) {
                            // The shift icon is reloaded on every repaint so it follows the
                            // current shiftState.
                            if (keyCode == -1) {
                                val iconRes = when (keyboardLayout.shiftState) {
                                    0 -> R.drawable.ic_keyboard_caps_outline
                                    1 -> R.drawable.ic_keyboard_caps
                                    else -> R.drawable.ic_keyboard_caps_underlined
                                }
                                key.icon = ContextCompat.getDrawable(context, iconRes)
                            }

                            if ((keyCode == -6 ||
                                        keyCode == -5 ||
                                        keyCode == -4 ||
                                        keyCode == -1)
                            ) {
                                // mutate gives this icon its own state before tinting, so other
                                // drawables loaded from the same resource keep their color.
                                key.icon?.run {
                                    mutate().setColorFilter(
                                        textColor,
                                        PorterDuff.Mode.SRC_IN
                                    )
                                }
                            }
                            key.icon?.run {
                                val newDrawable: Drawable = this
                                // Icons keep their intrinsic size and are centered: a 48 px icon
                                // on a 100 x 80 key is offset by 26 and 16.
                                val moveX = (keyWidth - newDrawable.intrinsicWidth) / 2
                                val moveY = (keyHeight - newDrawable.intrinsicHeight) / 2
                                canvas?.run { translate(moveX.toFloat(), moveY.toFloat()) }
                                newDrawable.setBounds(
                                    0,
                                    0,
                                    newDrawable.intrinsicWidth,
                                    newDrawable.intrinsicHeight
                                )
                                canvas?.let { newDrawable.draw(it) }
                                canvas?.run { translate(-moveX.toFloat(), -moveY.toFloat()) }
                            }
                        }

                    }
                    canvas?.run { translate(-key.x.toFloat(), -key.y.toFloat()) }
                }

                // The dim layer covers the whole buffer at 30 percent of the base color's alpha
                // while the mini keyboard shows.
                if (miniKeyboardShowing) {
                    paint.color = Color.argb(
                        (Color.alpha(-0x1000000) * 0.3f).roundToInt(),
                        Color.red(-0x1000000),
                        Color.green(-0x1000000),
                        Color.blue(-0x1000000)
                    )
                    canvas?.drawRect(
                        0f, 0f,
                        width.toFloat(), height.toFloat(), paint
                    )
                }

                bufferCanvas?.apply {
                    restore()
                }

                // Clearing the flag and the rectangle ends the repaint; until the next
                // invalidateAllKeys the bitmap is only copied.
                keysInvalidated = false
                dirtyRect.setEmpty()
            }
        }

        buffer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    /**
     * Reports the layout's widest row and its total height, or 0 x 0 without a layout. The width
     * becomes the available width when that is below the row width plus 10. Rows of 1080 with 1000
     * available give 1000; with 1085 available they give 1085. The height ignores the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.d("CheckKBLC", "onMeasure: ")
        val kb = keyboard

        if (kb == null) {
            setMeasuredDimension(0, 0)
        } else {
            var width = kb.maxRowWidth

            if (MeasureSpec.getSize(widthMeasureSpec) < width + 10) {
                width = MeasureSpec.getSize(widthMeasureSpec)
            }

            setMeasuredDimension(width, kb.totalHeight)
        }
    }

    /**
     * Handles a touch in three stages: a second finger locks out everything until ACTION_UP, an
     * open mini keyboard receives move and up events, and the main stage tracks keys and timing.
     * It always returns true, so the view keeps receiving the whole gesture.
     */
    override fun onTouchEvent(me: MotionEvent): Boolean {
        Log.d("CheckKBLC", "onTouchEvent: action  ${me.action}")

        // A second finger (ACTION_POINTER_DOWN) sets longPressActive. Every event is then
        // swallowed until ACTION_UP, which also stops a held repeating key (delete or space).
        if (longPressActive) {
            if (me.action == MotionEvent.ACTION_UP) {
                longPressActive = false

                if (longPressKeyIndex != -1 && longPressKeyIndex >= 0 && longPressKeyIndex < keys.size) {
                    // The held repeatable key stops repeating (and any cursor drag ends)
                    keyHandler?.removeMessages(2)
                    longPressKeyIndex = -1
                    spaceDragActive = false
                }
            }
            return true
        }

        // While the mini popup shows, lifting or cancelling sends the highlighted mini key's code,
        // if any, to this keyboard's listener and closes the popup. Execution then falls through
        // to the main stage, which skips an ACTION_UP because showMiniKeyboard left
        // keyPressCancelled set.
        if (miniPopupWindow.isShowing) {
            when (me.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val highlightedKey: Key? = miniKeyboard?.keys?.firstOrNull { it.highlighted }

                    highlightedKey?.code?.let { mOnKeyboardActionListener?.onKey(it) }
                    miniSelectedIndex = -1
                    dismissMiniKeyboard()
                }

                // Moves pick the mini key under the finger by its horizontal position only.
                MotionEvent.ACTION_MOVE -> {
                    if (miniKeyboard != null) {
                        val miniKeyboardLocation = intArrayOf(0, 0)
                        miniKeyboard!!.getLocationOnScreen(miniKeyboardLocation)
                        val miniKeys = miniKeyboard!!.keys

                        // With up to 9 keys, each key takes width / size. With more, columns are
                        // width / 9 and the index is pushed past the first nine keys. For 12 keys
                        // on a 900 px popup, a finger 250 px in gives floor(2.5) = 2, plus 9 is
                        // 11, the last key.
                        val size = if (miniKeys.size > 9) {
                            max(1, miniKeys.size % 9)
                        } else {
                            miniKeys.size
                        }

                        val miniKeySpace = if (miniKeys.size > 9) {
                            miniKeyboard!!.width / 9
                        } else {
                            miniKeyboard!!.width / size
                        }

                        var index = floor(
                            (me.x - miniKeyboardLocation[0]).toDouble() / miniKeySpace
                        ).toInt()

                        if (miniKeys.size > 9) {
                            if (index <= 0) index = 0
                            index += 9
                        }
                        if (index > miniKeys.size - 1) { index = miniKeys.size - 1 }
                        if (index <= 0) index = 0

                        // The highlight flags and the mini repaint change only when the chosen
                        // index differs from the last one.
                        if (index != miniSelectedIndex) {
                            for (i in 0 until miniKeys.size) {
                                miniKeys[i].highlighted = i == index
                            }
                            miniSelectedIndex = index
                            miniKeyboard?.invalidateAllKeys()
                        }

                        // Once the popup has a position on screen, a finger more than
                        // popupMoveDistance left of its left edge, or right of its right edge,
                        // closes it.
                        if (miniKeyboardLocation[0] > 0 || miniKeyboardLocation[1] > 0) {
                            if ((miniKeyboardLocation[0] - me.x > popupMoveDistance) || me.x - (miniKeyboardLocation[0] + miniKeyboard!!.measuredWidth) > popupMoveDistance) {
                                dismissMiniKeyboard()
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }

        var touchX = me.x.toInt()
        var touchY = me.y.toInt()
        // The vertical correction is applied before hit testing so key rows are matched at the
        // shifted y.
        if (touchY >= -verticalCorrection) touchY += verticalCorrection
        val action = me.actionMasked
        val eventTime = me.eventTime
        val keyIndex = findKeyIndex(touchX, touchY)

        // The main stage runs only when no cancel is pending (or the action is DOWN or CANCEL) and
        // no mini keyboard shows (or the action is CANCEL).
        if ((!keyPressCancelled || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) && (!miniKeyboardShowing || action == MotionEvent.ACTION_CANCEL)) {
            Log.d("CheckKeyPressed", "onModifiedTouchEvent: action = $action")
            val longPressTimeout = MainKeyboard.longPressTimeout
            when (action) {
                // ACTION_DOWN resets the timing and slide state, reports onPress with the key code
                // (or 0 off the keys), and queues the key's delayed messages.
                MotionEvent.ACTION_DOWN -> {
                    keyPressCancelled = false
                    downX = touchX
                    downY = touchY
                    previousHoldTime = 0L
                    holdTime = 0L
                    previousKeyIndex = -1
                    currentKeyIndex = keyIndex
                    downTime = me.eventTime
                    lastEventTime = downTime

                    val code = if (keyIndex != -1) keys[keyIndex].code else 0
                    Log.d("CheckKeyPressed", "onModifiedTouchEvent: $code")

                    mOnKeyboardActionListener?.onPress(code)

                    var skipLongPress = false
                    // A repeatable key becomes the held key and queues message 2 after 400 ms.
                    // Space only prepares dragging with dragOriginX = -1; other repeatable keys
                    // fire at once through handleKeyUp(true).
                    if (currentKeyIndex >= 0 && keys[currentKeyIndex].repeatable) {
                        longPressKeyIndex = currentKeyIndex
                        var msg: Message? = keyHandler?.obtainMessage(2)
                        msg?.let { keyHandler?.sendMessageDelayed(it, 400L) }
                        if (keys[currentKeyIndex].code == 32) {
                            dragOriginX = -1
                        } else {
                            handleKeyUp(true)
                        }
                        // If that immediate press set keyPressCancelled, for example through
                        // setKeyboard, the held key is dropped and no long-press message is
                        // queued.
                        if (keyPressCancelled) {
                            longPressKeyIndex = -1
                            skipLongPress = true
                        }
                    }

                    // Message 3 carries this MotionEvent and is due after the system long-press
                    // timeout, unless a move to another key or ACTION_UP removes it first.
                    if (!skipLongPress && currentKeyIndex != -1) {
                        var msg: Message? = keyHandler?.obtainMessage(3, me)
                        msg?.let { keyHandler?.sendMessageDelayed(it, longPressTimeout.toLong()) }
                    }

                    // A keyboard inside the mini popup never shows previews.
                    if (rootKeyboard.id != R.id.mini_keyboard_view) {
                        showKeyPreview(keyIndex)
                    }
                }

                // On the same key, holdTime grows and the long-press timer is kept. Sliding to
                // another key when no repeatable key is held makes the old key previousKeyIndex
                // with its total time and restarts holdTime, and the start point becomes the last
                // move point.
                MotionEvent.ACTION_MOVE -> {
                    var continueLongPress = false
                    if (keyIndex != -1) {
                        if (currentKeyIndex == -1) {
                            currentKeyIndex = keyIndex
                            holdTime = eventTime - downTime
                        } else {
                            if (keyIndex == currentKeyIndex) {
                                holdTime += (eventTime - lastEventTime)
                                continueLongPress = true
                            } else if (longPressKeyIndex == -1) {
                                previousKeyIndex = currentKeyIndex
                                downX = prevTouchX
                                downY = prevTouchY
                                previousHoldTime = holdTime + eventTime - lastEventTime
                                currentKeyIndex = keyIndex
                                holdTime = 0L
                            }
                        }
                    }

                    // Space dragging converts the distance between dragOriginX and prevTouchX (the
                    // previous event's x) into whole steps of swipeThreshold by integer division.
                    // With a threshold of 12, a distance of -30 gives -2 and two swipeLeft calls,
                    // and 30 gives two swipeRight calls. The origin then moves to that point and
                    // the remainder is dropped.
                    if (spaceDragActive) {
                        if (dragOriginX == -1) {
                            dragOriginX = prevTouchX
                        }
                        val dragDistance = prevTouchX - dragOriginX
                        if (dragDistance < -swipeThreshold) {
                            var dragSteps = dragDistance / swipeThreshold
                            while (dragSteps < 0) {
                                mOnKeyboardActionListener?.swipeLeft()
                                dragSteps++
                            }

                            dragOriginX = prevTouchX
                        } else if (dragDistance > swipeThreshold) {
                            val dragSteps = dragDistance / swipeThreshold
                            var i = 0
                            while (i < dragSteps) {
                                mOnKeyboardActionListener?.swipeRight()
                                i++
                            }
                            dragOriginX = prevTouchX
                        }
                    } else if (!continueLongPress) {
                        keyHandler?.removeMessages(3)
                        if (keyIndex != -1) {
                            var msg: Message? = keyHandler?.obtainMessage(3, me)
                            msg?.let { keyHandler?.sendMessageDelayed(it, longPressTimeout.toLong()) }
                        }

                        if (rootKeyboard.id != R.id.mini_keyboard_view) {
                            showKeyPreview(currentKeyIndex)
                        }

                        lastEventTime = eventTime
                    }
                }

                // ACTION_UP closes the timing of the last key and decides which key fires.
                MotionEvent.ACTION_UP -> {
                    dragOriginX = 0

                    cancelKeyMessages()
                    if (keyIndex == currentKeyIndex) {
                        holdTime += eventTime - lastEventTime
                    } else {
                        previousKeyIndex = currentKeyIndex
                        previousHoldTime = holdTime + eventTime - lastEventTime
                        currentKeyIndex = keyIndex
                        holdTime = 0L
                    }

                    // A short final touch counts as slide-off. Holding 120 ms on key A and then 40
                    // ms on key B gives 40 < 120 and 40 < 70, so A fires with the original down
                    // point.
                    val doNotFireKey =
                        holdTime < previousHoldTime && holdTime < 70L && previousKeyIndex != -1
                    if (doNotFireKey) {
                        currentKeyIndex = previousKeyIndex
                        touchX = downX
                        touchY = downY
                    }
                    showKeyPreview(-1)
                    pointerKeys.fill(-1)

                    // The normal press is skipped for a held repeatable key, an open mini keyboard
                    // or a cancelled gesture. Space gets its own press when no drag happened,
                    // because as a repeatable key it set longPressKeyIndex.
                    if (longPressKeyIndex == -1 && !miniKeyboardShowing && !keyPressCancelled)
                        notifyKeyPress(currentKeyIndex, touchX, touchY, eventTime)

                    if (keys.getOrNull(currentKeyIndex)?.code == 32 && !spaceDragActive)
                        notifyKeyPress(currentKeyIndex, touchX, touchY, eventTime)

                    // Gesture state is reset for the next touch, and the listener receives
                    // onRelease.
                    longPressKeyIndex = -1
                    mOnKeyboardActionListener?.onRelease()
                    spaceDragActive = false
                }

                // Cancel stops dragging, drops the key messages, hides the preview and the mini
                // popup, and sets keyPressCancelled so later events are ignored until a new
                // ACTION_DOWN.
                MotionEvent.ACTION_CANCEL -> {
                    spaceDragActive = false
                    dragOriginX = 0
                    cancelKeyMessages()
                    dismissMiniKeyboard()
                    keyPressCancelled = true
                    showKeyPreview(-1)
                }

                // Sends the first finger's key, then previews and sends the key under pointer 1
                // with an onPress before hiding the preview. Returning early leaves prevTouchX and
                // prevTouchY unchanged.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    longPressActive = true
                    keyHandler?.removeMessages(3)
                    dismissMiniKeyboard()
                    notifyKeyPress(keyIndex, me.x.toInt(), me.y.toInt(), eventTime)
                    val secondX = me.getX(1).toInt()
                    val secondY = me.getY(1).toInt()
                    val secondIndex = findKeyIndex(secondX, secondY)
                    showKeyPreview(secondIndex)
                    notifyKeyPress(secondIndex, secondX, secondY, eventTime)
                    keys.getOrNull(secondIndex)?.code?.let { mOnKeyboardActionListener?.onPress(it) }
                    showKeyPreview(-1)
                    return true
                }
            }
            // Saved for the next move, since the slide and drag logic work from the previous
            // event's point.
            prevTouchX = touchX
            prevTouchY = touchY
        }

        return true
    }


    /**
     * Reloads the text and accent colors each time the view becomes visible; they show on the next
     * buffer repaint.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Log.d("CheckKBLC", "onVisibilityChanged: ")
        if (visibility == VISIBLE) {
            textColor = AdConfigProvider.getKeyTextColor(context)
            AdConfigProvider.getThemeColor(
                context,
                com.google.android.material.R.attr.colorPrimary
            )
            accentColor = AdConfigProvider.getThemeColor(
                context,
                com.google.android.material.R.attr.colorPrimary
            )
            ContextCompat.getColor(
                context,
                R.color.black
            )
        }
    }

    /**
     * Swaps in a new layout. It hides any preview of the old layout, drops pending key messages,
     * copies the layout's keys into keys, and asks for a new measure and a full repaint with a
     * buffer size check. Cached mini views are cleared because they are keyed by the old Key
     * objects. keyPressCancelled is set so the rest of a touch in progress is ignored until the
     * next ACTION_DOWN.
     */
    fun setKeyboard(keyboard: KeyboardLayout) {
        if (this.keyboard != null)
            showKeyPreview(-1)
        cancelKeyMessages()
        this.keyboard = keyboard
        keys = keyboard.keys?.toMutableList() as ArrayList<Key>
        requestLayout()
        keyboardChanged = true
        invalidateAllKeys()
        var totalHeightSoFar = 0
        for (key in keys) {
            val keyHeight =
                if (key.width > key.height)
                    key.height
                else
                    key.width

            totalHeightSoFar += keyHeight + key.gap
        }
        miniViewCache.clear()
        keyPressCancelled = true
    }

    companion object {

        /**
         * Drawable state given to the preview background for keys that own a popup.
         */
        val longPressableState = intArrayOf(R.attr.state_long_pressable)
        /**
         * System long-press delay, read once when the class is first used.
         */
        val longPressTimeout = ViewConfiguration.getLongPressTimeout()

        /**
         * Colors the main and stroke layers of a key LayerDrawable and rounds their corners. The
         * round percent is clamped to 0..100 and scaled by the smaller side of the whole keyboard
         * view, not the key: 10 percent on a 1080 x 700 view gives 70 px. Only GradientDrawable
         * and ShapeDrawable layers are changed; a missing layer or a layer of any other type is
         * left as it is.
         */
        fun applyKeyDrawable(
            keyboard: MainKeyboard,
            drawable: LayerDrawable,
            mainLayer: Int,
            mainColor: Int,
            normalStrokeLayer: Int,
            strokeColor: Int,
            mainRound: Int,
            forGradient: Boolean = false,
            forLavesh: Boolean = false
        ) {
            // Normalize round and calculate radius
            val normalizedRound = mainRound.coerceIn(0, 100) / 100f
            val cornerRadius = normalizedRound * minOf(keyboard.width, keyboard.height)

            // === Main Background Layer ===
            when (val layer = drawable.findDrawableByLayerId(mainLayer)) {
                is GradientDrawable -> {
                    // Lavesh fills run from white at the bottom to the main color at the top; the
                    // other styles use a solid fill.
                    if (forLavesh) {
                        layer.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                        layer.colors = intArrayOf(Color.WHITE, mainColor)
                    } else {
                        layer.setColor(mainColor)
                    }
                    layer.cornerRadius = cornerRadius
                }
                is ShapeDrawable -> {
                    layer.paint.color = mainColor
                    val radii = floatArrayOf(
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    )
                    layer.shape = RoundRectShape(radii, null, null)
                }
            }

            // === Stroke Layer ===
            when (val layer = drawable.findDrawableByLayerId(normalStrokeLayer)) {
                is GradientDrawable -> {
                    // Stroke layer: the gradient flag gives a white-to-stroke fade from top to
                    // bottom, lavesh gives a three-color fade ending in the main color, and
                    // otherwise the layer gets a 2 px outline in the stroke color.
                    if (forGradient) {
                        layer.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        layer.colors = intArrayOf(Color.WHITE, strokeColor)
                    } else if (forLavesh) {
                        layer.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        layer.colors = intArrayOf(Color.WHITE, strokeColor, mainColor)
                    }
                    else
                        layer.setStroke(2, strokeColor)

                    layer.cornerRadius = cornerRadius
                }
                is ShapeDrawable -> {
                    // A ShapeDrawable stroke layer is filled with the stroke color in the same
                    // rounded shape.
                    layer.paint.color = strokeColor
                    val radii = floatArrayOf(
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    )
                    layer.shape = RoundRectShape(radii, null, null)
                }
            }
        }

        /**
         * Opens the long-press popup for p's current key when that key has a popup resource. It
         * builds or reuses the mini keyboard, places it above the key, highlights the key under
         * the finger and shows it in p's miniPopupWindow. On success p's gesture is cancelled and
         * its preview hidden, so p's later events go to the popup handling in onTouchEvent.
         */
        fun showMiniKeyboard(p: MainKeyboard, me: MotionEvent) {
            val layoutTemplateResId = p.miniLayoutRes
            if (layoutTemplateResId == 0) return
            if (p.currentKeyIndex < 0 || p.currentKeyIndex >= p.keys.size) return
            val parentKey = p.keys[p.currentKeyIndex]
            var result = false
            if (parentKey.popupResId != 0) {
                // Reuses the container cached for this key. A new one is inflated, given a
                // MiniKeyboardListener for p and cached only on the first long press.
                p.miniContainer = p.miniViewCache[parentKey]

                val keyWidth = parentKey.width
                val popupCharacters = parentKey.popupCharacters

                if (p.miniContainer == null) {
                    val inflater = p.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    p.miniContainer = inflater.inflate(layoutTemplateResId, null)
                    p.miniKeyboard =
                        p.miniContainer?.findViewById<View>(R.id.mini_keyboard_view) as MainKeyboard
                    p.miniKeyboard!!.mOnKeyboardActionListener =
                        MiniKeyboardListener(p)
                    // Layout built from the key's popup resource; when the key has popup
                    // characters, one key per character is added to it.
                    val miniKeyboard = KeyboardLayout(p.context, parentKey.popupResId, 0)

                    if (popupCharacters != null) {
                        miniKeyboard.maxRowWidth = 0
                        var currentY = 0
                        val row = KeyRow()
                        row.keys = arrayListOf()
                        row.keyboard = miniKeyboard
                        row.rowHeight = miniKeyboard.keyHeight
                        row.keyWidth = keyWidth
                        row.horizontalGap = miniKeyboard.horizontalGap
                        miniKeyboard.keyHeightScale =
                            AdConfigProvider.getKeyboardPreferences().prefs.getFloat("setKBHeight", 1.0F)

                        var x = 0
                        var column = 0
                        var rowKeys = miniKeyboard.rows
                        // Lay out the popup characters in rows of at most 9 keys
                        for (i in popupCharacters.indices) {
                            val c = popupCharacters[i]
                            val currentKey = Key(row)
                            // After 9 columns, the next key starts a new line one key height lower
                            // at x 0. maxRowWidth tracks the widest line, and totalHeight ends one
                            // key height below the last line's top.
                            if (column >= 9) {
                                currentY += miniKeyboard.keyHeight
                                rowKeys.add(row)
                                row.keys.clear()
                                column = 0
                                x = 0
                            }


                            currentKey.x = x
                            currentKey.y = currentY
                            currentKey.label = c.toString()
                            currentKey.code = c.code
                            column++
                            x += currentKey.width + currentKey.gap
                            miniKeyboard.keys?.add(currentKey)
                            row.keys.add(currentKey)
                            if (x > miniKeyboard.maxRowWidth) {
                                miniKeyboard.maxRowWidth = x
                            }

                        }
                        miniKeyboard.totalHeight = currentY + miniKeyboard.keyHeight
                        rowKeys.add(row)
                    }

                    // setKeyboard on the mini view copies its keys and marks that view cancelled
                    // until its own next ACTION_DOWN.
                    p.miniKeyboard?.setKeyboard(miniKeyboard)
                    p.rootKeyboard = p

                    // Measured at most as large as p, so the measured size can position and size
                    // the popup.
                    p.miniContainer?.measure(
                        MeasureSpec.makeMeasureSpec(
                            p.width,
                            MeasureSpec.AT_MOST
                        ), MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.AT_MOST)
                    )

                    p.miniViewCache[parentKey] = p.miniContainer
                } else {
                    p.miniKeyboard =
                        p.miniContainer?.findViewById<View>(R.id.mini_keyboard_view) as MainKeyboard
                }

                val locationInWindow = p.locationInWindow
                p.getLocationInWindow(locationInWindow)

                // Place the mini keyboard relative to the pressed key
                p.miniOriginX = parentKey.x
                p.miniOriginY = parentKey.y
                p.miniContainer?.run {
                    // Shifts left by how much the popup is wider than half the popup characters'
                    // width. With 5 characters, 100 px keys and a 500 px popup, that width is 2 *
                    // 100 = 200 and the adjustment is 300, putting the origin 200 px left of the
                    // key. The popup's bottom sits on the key top.
                    val actualPopupCharsWidth =
                        (popupCharacters?.length ?: 0) / 2 * keyWidth
                    val adjustment =
                        measuredWidth - actualPopupCharsWidth
                    p.miniOriginX += keyWidth - adjustment

                    p.miniOriginY -= this.measuredHeight
                }
                // Converted to window coordinates. clampedX keeps the left side at 0 or more and
                // becomes the mini keyboard's popup offset, while windowY is used as it is.
                val windowX = p.miniOriginX + locationInWindow[0]
                val windowY = p.miniOriginY + locationInWindow[1]
                val clampedX = if (windowX > 0) windowX else 0

                // Any open preview of the mini keyboard is closed before the popup is shown.
                p.miniKeyboard?.run {
                    popupX = clampedX
                    popupY = windowY
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }

                // Highlight the mini key under the finger
                p.miniKeyboard?.let { mini ->
                    val left = if (mini.measuredWidth + clampedX > p.measuredWidth) {
                        p.measuredWidth - mini.measuredWidth
                    } else {
                        clampedX
                    }
                    val size = mini.keys.size
                    var index = floor((me.x - left).toDouble() / keyWidth).toInt()
                    if (size > 9) {
                        index += 9
                    }
                    if (index > size - 1) {
                        index = size - 1
                    }
                    if (index <= 0) {
                        index = 0
                    }
                    for (i in 0 until size) {
                        mini.keys[i].highlighted = i == index
                        p.miniSelectedIndex = index
                    }
                }

                // The popup uses shift state 2 whenever p has any shift, and 0 otherwise.
                p.miniKeyboard?.setShifted(if ((p.keyboard?.shiftState ?: 0) > 0) 2 else 0)
                val mPopupWindow = p.miniPopupWindow
                mPopupWindow.contentView = p.miniContainer
                mPopupWindow.width = p.miniContainer!!.measuredWidth
                mPopupWindow.height = p.miniContainer!!.measuredHeight
                mPopupWindow.showAtLocation(
                    p,
                    Gravity.NO_GRAVITY,
                    windowX,
                    windowY
                )
                // Marks p so it dims its keys and stops handling its own key actions until
                // dismissMiniKeyboard.
                p.miniKeyboardShowing = true
                p.invalidateAllKeys()
                result = true
            }
            // keyPressCancelled stops the parent from firing its key on release.
            if (result) {
                p.keyPressCancelled = true
                p.showKeyPreview(-1)
            }
        }

    }

}
