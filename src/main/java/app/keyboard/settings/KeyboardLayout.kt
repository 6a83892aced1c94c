/*
 * Turns a keyboard XML resource into positioned Key objects, grouped into KeyRow objects and also
 * kept in one flat list. The init block fixes the display width, the default key size and a height
 * scale from preferences, then calls loadKeyboard. That method walks the XML with a pull parser: a
 * Keyboard tag replaces the defaults, each Row tag builds a row from them, and each Key tag builds
 * a key from its row's values. Closing tags move the horizontal cursor past each key and the
 * vertical cursor down by each row height, and the final vertical position becomes totalHeight.
 */
package app.keyboard.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.TypedValue
import android.util.Xml
import android.view.inputmethod.EditorInfo
import com.nornenix.fontskeyboard.emojikeyboard.R
import di.AdConfigProvider
import org.xmlpull.v1.XmlPullParser
import utils.AttributeUtils
import kotlin.math.roundToInt

/**
 * Builds keys and rows from a keyboard XML resource. Keys run left to right within a row and rows
 * stack top to bottom; actionType picks the icon of the key with code -4.
 * The attribute sets (res/values/keyboard_attrs.xml) are read by index: Keyboard (also for Row
 * and Key tags) 0 horizontal gap, 1 key width; KeyboardKey 0 code, 1 repeatable, 2 edge flags,
 * 3 icon, 4 text, 5 label, 6 popup keyboard, 7 popup characters.
 */
class KeyboardLayout constructor(context: Context, xmlLayoutResId: Int, var actionType: Int) {
    /**
     * Display width in pixels, the base for fraction values in Keyboard and Row tags.
     */
    val displayWidth: Int
    /** 0 lower case, 1 shift for one letter, 2 caps lock. */
    var shiftState: Int = 0
    /**
     * Sum of the heights of the closed rows, set at the end of loadKeyboard.
     */
    var totalHeight: Int = 0
    /**
     * Default width for rows that give no width of their own.
     */
    var keyWidth: Int = 0
    var keyHeight: Int = 0
    /**
     * Default gap for rows that give no gap of their own.
     */
    var horizontalGap: Int = 0
    val keys = ArrayList<Key>()
    val rows = ArrayList<KeyRow>()
    /**
     * Multiplier for row height, read from the setKBHeight preference with 1 as the default.
     */
    var keyHeightScale = 1.0f
    /**
     * Largest running x seen after any key, gaps included, which is the right edge of the widest
     * row.
     */
    var maxRowWidth: Int = 0

    init {
        val dm = context.resources.displayMetrics
        displayWidth = dm.widthPixels
        horizontalGap = 0
        // Until a Keyboard tag is read, both sizes are a tenth of the display width, e.g. 1080 px
        // gives 108.
        keyWidth = displayWidth / 10
        keyHeight = keyWidth
        keyHeightScale = AdConfigProvider.getKeyboardPreferences().preferences.getFloat("setKBHeight", 1f)

        // Runs last because parsing reads displayWidth, keyWidth, horizontalGap and
        // keyHeightScale, all set above.
        loadKeyboard(context, xmlLayoutResId)
    }

    @SuppressLint("ResourceType")
    private fun loadKeyboard(context: Context, xmlLayoutResId: Int) {
        val parser = context.resources.getXml(xmlLayoutResId)
        val res = context.resources
        var key: Key? = null
        var row: KeyRow? = null
        var in_key = false
        var in_row = false
        // x is the running left edge inside the current row and resets at each Row tag; y is the
        // top of the current row.
        var x = 0
        var y = 0
        try {
            while (true) {
                val event: Int
                event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) {
                    break
                }
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "Keyboard" -> {
                            parseKeyboardAttributes(res, parser)
                        }
                        "Row" -> {
                            in_row = true
                            x = 0
                            row = parseRow(res, parser)
                            rows.add(row)
                        }
                        "Key" -> {
                            // Key tags that come before any Row are skipped.
                            if (row != null) {
                                in_key = true
                                // Passes x before the key's gap is added, because parseKey adds
                                // the gap to key.x itself.
                                key = parseKey(res, row, x, y, parser)
                                keys.add(key)
                                // -4 is the action (enter) key; its icon follows the editor's IME action
                                if (key.code == -4) {
                                    key.icon = when (actionType) {
                                        EditorInfo.IME_ACTION_NEXT -> { res.getDrawable(R.drawable.ic_keyboard_arrow_right, context.theme) }
                                        EditorInfo.IME_ACTION_SEARCH -> { res.getDrawable(R.drawable.ic_keyboard_search, context.theme) }
                                        EditorInfo.IME_ACTION_SEND -> { res.getDrawable(R.drawable.ic_keyboard_send, context.theme) }
                                        EditorInfo.IME_ACTION_GO -> { res.getDrawable(R.drawable.ic_keyboard_arrow_right, context.theme) }
                                        else -> { res.getDrawable(R.drawable.ic_keyboard_enter, context.theme) }
                                    }
                                }
                                row.keys.add(key)
                            }

                        }
                    }
                }
                // end tags are only handled once a key has been parsed
                else if (event == XmlPullParser.END_TAG && key != null) {
                    if (in_key) {
                        in_key = false
                        // Moves past this key's gap and width. With x 0, gap 10 and width 100, the
                        // key sits at 10 and the next key starts from 110.
                        x += key.gap + key.width
                        if (x > maxRowWidth) {
                            maxRowWidth = x
                        }
                    } else if (in_row) {
                        in_row = false
                        if (row != null) {
                            y += row.rowHeight
                        }
                    }
                }
            }
        }catch (exception: Exception){
            exception.printStackTrace()
        }
        parser.close()

        totalHeight = y
    }

    @SuppressLint("ResourceType")
    private fun parseKeyboardAttributes(res: Resources, parser: XmlPullParser) {
        val a = res.obtainAttributes(Xml.asAttributeSet(parser),
            R.styleable.Keyboard
        );
        // Index 1 is the key width, with the display width as the base and a tenth of it as the
        // default.
        keyWidth = AttributeUtils.getDimensionOrFraction(a, 1,
            displayWidth, displayWidth / 10);
        // Key height comes from the key_height dimension, not from the XML attributes.
        keyHeight = res.getDimension(R.dimen.key_height).toInt()
        horizontalGap = AttributeUtils.getDimensionOrFraction(a, 0, displayWidth, 0);
        a.recycle();
    }

    companion object {

        @JvmStatic
        @SuppressLint("ResourceType")
        fun parseKey(res: Resources, row: KeyRow, x: Int, y: Int, parser: XmlResourceParser): Key {
            val key = Key(row)
            key.x = x
            key.y = y
            var a = res.obtainAttributes(Xml.asAttributeSet(parser),
                R.styleable.Keyboard)
            val keyboardWidth: Int = key.layout.displayWidth
            // width: a dimension, or a fraction of the keyboard width; the row's width otherwise
            var width: Int = row.rowWidth
            val widthValue = a.peekValue(1)
            if (widthValue != null) {
                if (widthValue.type == TypedValue.TYPE_DIMENSION) {
                    width = a.getDimensionPixelOffset(1, width)
                } else if (widthValue.type == TypedValue.TYPE_FRACTION) {
                    // Both bases are the keyboard width, so 25% and 25%p of 1080 px both round to
                    // 270.
                    width = Math.round(a.getFraction(1, keyboardWidth, keyboardWidth, width.toFloat()))
                }
            }
            key.width = width;
            // Every key takes its row's height; no height is read from the key's attributes.
            key.height = row.rowHeight;
            // gap: a dimension, or a fraction of the keyboard width; the row's gap otherwise
            var gap: Int = row.rowGap
            val gapValue = a.peekValue(0)
            if (gapValue != null) {
                if (gapValue.type == TypedValue.TYPE_DIMENSION) {
                    gap = a.getDimensionPixelOffset(0, gap)
                } else if (gapValue.type == TypedValue.TYPE_FRACTION) {
                    gap = Math.round(a.getFraction(0, keyboardWidth, keyboardWidth, gap.toFloat()))
                }
            }
            key.gap = gap;
            // The gap is leading space, so the key's left edge sits gap pixels to the right of the
            // running x.
            key.x += key.gap;
            a.recycle()
            a = res.obtainAttributes(Xml.asAttributeSet(parser),
                R.styleable.KeyboardKey
            );
            key.code = a.getInt(0, 0);
            key.label = a.getText(5) ?: "";
            key.popupResId = a.getResourceId(6, 0);
            key.repeatable = a.getBoolean(1, false);
            key.edgeFlags = a.getInt(2, 0);
            key.icon = a.getDrawable(3);
            if (key.icon != null) {
                // Gives the icon bounds at its intrinsic size.
                key.icon!!.setBounds(0, 0, key.icon!!.intrinsicWidth, key.icon!!.intrinsicHeight);
            }
            key.text = a.getText(4) ?: ""
            // popupCharacters stays null when the attribute is absent, unlike text and label,
            // which fall back to empty.
            key.popupCharacters = a.getText(7);

            // keys with text take its first character as their code, except -2 and -1
            if (key.text.isNotEmpty() && key.code != -2 && key.code != -1) {
                // For example, text "ab" with code 0 gives code 97, the code of 'a'.
                key.code = key.text[0].code
            }

            a.recycle();
            return key
        }
    }

    @SuppressLint("ResourceType")
    fun parseRow(res: Resources, parser: XmlResourceParser): KeyRow {
        val row: KeyRow = KeyRow()
        row.keys = ArrayList()
        row.layout = this
        val a: TypedArray = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.Keyboard)
        // row width: a dimension, or a fraction of the display width; the keyboard's key width otherwise
        var rowWidth: Int = this.keyWidth
        val widthValue = a.peekValue(1)
        if (widthValue != null) {
            if (widthValue.type == TypedValue.TYPE_DIMENSION) {
                rowWidth = a.getDimensionPixelOffset(1, rowWidth)
            } else if (widthValue.type == TypedValue.TYPE_FRACTION) {
                // For example, a 10% width on a 1080 px display gives 108.
                rowWidth = Math.round(a.getFraction(1, this.displayWidth, this.displayWidth, rowWidth.toFloat()))
            }
        }
        row.rowWidth = rowWidth
        // Row height is the key_height dimension times keyHeightScale, rounded: 150 px at 1.2
        // gives 180.
        row.rowHeight = (res.getDimension(R.dimen.key_height) * keyHeightScale).roundToInt()
        // row gap: a dimension, or a fraction of the display width; the keyboard's gap otherwise
        var rowGap: Int = this.horizontalGap
        val gapValue = a.peekValue(0)
        if (gapValue != null) {
            if (gapValue.type == TypedValue.TYPE_DIMENSION) {
                rowGap = a.getDimensionPixelOffset(0, rowGap)
            } else if (gapValue.type == TypedValue.TYPE_FRACTION) {
                rowGap = Math.round(a.getFraction(0, this.displayWidth, this.displayWidth, rowGap.toFloat()))
            }
        }
        row.rowGap = rowGap
        a.recycle()
        return row;
    }
}
