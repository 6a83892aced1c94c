/*
 * Runs an Android input method service that shows letter, symbol and number key layouts, turns key
 * codes into committed text with styled glyphs, and hosts a font chip row, three suggestion slots
 * and a tools panel. The service is its own LifecycleOwner: onCreate builds the registry,
 * onStartInputView moves it to STARTED and onDestroy to DESTROYED, and its LiveData observers and
 * lifecycleScope work depend on that state. The framework calls onInitializeInterface,
 * onCreateInputView and onStartInputView in turn, which build a first layout, inflate the binding,
 * then choose the layout from the editor's input class. Key presses reach onKey from the keyboard
 * view, which holds this service as its action listener. From there handleKeyCode switches
 * keyboardMode and keyboardLayout, tracks shift, commits text and then refreshes automatic
 * capitalisation.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import androidx.exifinterface.media.ExifInterface
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.roundToInt
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.MainActionKeyboardBinding
import app.databinding.MainKeyboardLayoutBinding
import app.clicks.DebouncedClickListener
import app.clicks.ViewClicks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.alphabet.EnglishAlphabet
import com.google.android.material.chip.Chip
import di.AdConfigs
import app.fonts.FontRegistry
import app.fonts.GlyphResolver
import app.keyboard.settings.KeyboardLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.OnKeyboardActionListener
import kotlinx.coroutines.SupervisorJob
import app.utils.AppUtils
import java.io.FileNotFoundException
import java.io.InputStream

class KeyboardIME : InputMethodService(), OnKeyboardActionListener, LifecycleOwner {
    /**
     * Set only in onCreate; reading lifecycle before then throws
     * UninitializedPropertyAccessException, so nothing may observe or launch on this owner
     * earlier.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Two shift presses closer together than this many milliseconds turn on caps lock (shiftState
     * 2).
     */
    private val doubleTapIntervalMs = 500
    /**
     * Time of the last shift press; starting at 0 makes the first press always count as a single
     * tap.
     */
    private var lastShiftPressTime: Long = 0L
    /**
     * Null until onCreateInputView inflates the layout, so every use goes through a safe call.
     */
    internal var binding: MainKeyboardLayoutBinding? = null
    /**
     * Keyboard modes: 0 (DEFAULT_MODE) is letters, modeSymbols and modeSymbolsShift are the two
     * symbol pages, and modeNumber is the number pad.
     */
    private val modeSymbols = 1
    private val modeSymbolsShift = 2
    private val modeNumber = 3
    private var keyboardMode: Int = DEFAULT_MODE
    /**
     * Rebuilt on each layout switch; its shiftState holds 0 (lower case), 1 (one capital) or 2
     * (caps lock), and handleKeyCode does nothing while it is null.
     */
    internal var keyboardLayout: KeyboardLayout? = null
    /**
     * Set when a space typed outside the letter layout changed the field's text; onRefreshKeyboard
     * then returns to the letter layout and clears it.
     */
    private var pendingRestart: Boolean = false
    /**
     * Only the class bits of the editor's inputType (TYPE_MASK_CLASS), kept from the last
     * onStartInputView that had an EditorInfo.
     */
    private var inputClass: Int = InputType.TYPE_CLASS_TEXT
    /**
     * Holds only the action bits and IME_FLAG_NO_ENTER_ACTION of the editor's imeOptions; every
     * KeyboardLayout is built with it.
     */
    private var imeOptions: Int = EditorInfo.IME_ACTION_NONE
    private val adConfigs: AdConfigs = AdConfigs()


    /**
     * Returns null when there is no connection; otherwise reads the caps mode on the IO dispatcher
     * and suspends until it is done. The result holds the bits of reqModes that apply at the
     * cursor, or 0 when none do.
     */
    suspend fun getCursorCapsModeAsync(inputConnection: InputConnection?, reqModes: Int): Int? {
        if (inputConnection == null) {
            return null
        }
        val deferredResult = CoroutineScope(Dispatchers.IO).async {
            inputConnection.getCursorCapsMode(reqModes)
        }
        return deferredResult.await()
    }

    suspend fun setSuggestionsInKB(inputConnection: InputConnection) {
        try {
            val extractedText = inputConnection.getExtractedText(
                ExtractedTextRequest(), 0)

            // Takes the text from the start of the field to the selection start; if the editor
            // returns no extracted text, the method ends without suggestions.
            val textBeforeCursor = extractedText?.text?.subSequence(0, extractedText.selectionStart) ?: return
            var stringText = textBeforeCursor.toString()
            val index = stringText.lastIndexOf(" ")
            if (index != -1) {
                stringText = stringText.substring(index + 1, stringText.length)
            }
            val lastSentence: String = stringText.trim()

            if (lastSentence.isNotEmpty() && lastSentence.length > 0) {
                // The list is built on the IO dispatcher inside lifecycleScope and is shown on the
                // main thread, because showSuggestions touches views.
                val sentenceList = lifecycleScope.async(Dispatchers.IO) {
                    return@async buildSuggestionList(lastSentence)

                }.await()
                withContext(Dispatchers.Main) {
                    return@withContext showSuggestions(sentenceList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks a power-of-two sample size so the decoded bitmap is not below the requested size. For
     * a 1000x800 (height x width) image and 100x100: halves are 500 and 400; the size goes 1, 2,
     * 4, 8, and at 16 the half height gives 31, below 100, so 8 is returned, decoding to 125x100.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Decodes in two passes: the first reads only the bounds to size the sample, the second
     * decodes pixels at that sample size. Both sides default to 100 pixels.
     */
    private fun decodeSampledBitmap(
        inputStream: InputStream,
        reqWidth: Int = 100,
        reqHeight: Int = 100
    ): Bitmap? {
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            // The mark and the reset after the bounds pass rewind the stream so the second decode
            // starts from the first byte; this needs a stream that supports mark and reset over
            // its available length.
            inputStream.mark(inputStream.available())
            BitmapFactory.decodeStream(inputStream, null, this)
            inputStream.reset()
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
            BitmapFactory.decodeStream(inputStream, null, this)
        }
    }


    /**
     * Returns a new bitmap turned by the given degrees, with filtering on; the source bitmap is
     * left as it is.
     */
    private fun rotateBitmap(bitmap: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * Key codes are ignored while there is no input connection, and any exception from handling a
     * key is logged rather than thrown back to the keyboard view.
     */
    override fun onKey(primaryCode: Int) {
        val inputCon = currentInputConnection
        if (inputCon != null) {
            try {
                handleKeyCode(primaryCode, inputCon)
            } catch (ex: Exception) {
                AppUtils.logException(
                    "input connection might still be null",
                    ex
                )
            }
        }
    }

    override fun onCursorLeft() {
        moveCursor(false)
    }


    /**
     * Empties the three suggestion slots.
     */
    private fun clearTexts() {
        binding?.subtitleText?.text = ""
        binding?.titleText?.text = ""
        binding?.footerText?.text = ""
    }

    /**
     * Key code 0 gives no vibration or sound; any other code gives both.
     */
    override fun onPress(key: Int) {
        if (key != 0) {
            binding?.keyboard?.vibrateKey()
            binding?.keyboard?.playKeySound()
        }
    }

    override fun onCursorRight() {
        moveCursor(true)
    }

    /**
     * Reads the shouldShowKBNumberRow preference, false by default, to choose the QWERTY layout
     * with or without a number row.
     */
    private fun qwertyLayoutRes(): Int {
        val showNumberRow = adConfigs.getStore().sharedPreferences.getBoolean(
            "shouldShowKBNumberRow",
            false
        )
        return if (showNumberRow) R.xml.keys_letters_qwerty_with_num_row else R.xml.keys_letters_qwerty
    }

    /**
     * Moves the cursor one place from the selection start (true means right) and collapses any
     * selection to that point; for a selection 4..9, moving right leaves the cursor at 5. Nothing
     * happens when no text can be extracted.
     */
    private fun moveCursor(direction: Boolean) {
        val inputConnection = currentInputConnection
        val cursorRange = inputConnection?.getExtractedText(ExtractedTextRequest(), 0) ?: return
        val cursorPosition = cursorRange.selectionStart
        val newCursorPosition = cursorPosition + if (direction) 1 else -1
        currentInputConnection?.setSelection(newCursorPosition, newCursorPosition)
    }

    /**
     * Dispatches a key code against the current layout and mode. Delete, Done, Shift and mode
     * change have their own branches; every other code is committed as text. Afterwards, for any
     * key but shift, automatic capitalisation is checked again.
     */
    private fun handleKeyCode(key: Int, inputCon: InputConnection) {
        val layout = keyboardLayout ?: return
        when (key) {
            Keyboard.KEYCODE_DELETE -> {
                // A one-shot capital is dropped before deleting when up to 10 characters before
                // the cursor show the field is not empty; the deletion itself runs later in
                // lifecycleScope.
                if (layout.shiftState == 1) {
                    val textBeforeCursor =
                        inputCon.getTextBeforeCursor(10, 0)
                    if (textBeforeCursor != null) {
                        if (textBeforeCursor.isNotEmpty()) {
                            keyboardLayout?.shiftState = 0
                        }
                    }
                }
                lifecycleScope.launch {
                    handleDeleteKey(inputCon)

                }
            }

            Keyboard.KEYCODE_DONE -> {
                // When the editor sets IME_FLAG_NO_ENTER_ACTION the action is treated as none, so
                // an Enter key down and up are sent instead of the editor action.
                val action: Int = if (currentInputEditorInfo
                        .imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0
                ) {
                    EditorInfo.IME_ACTION_NONE
                } else {
                    currentInputEditorInfo
                        .imeOptions and EditorInfo.IME_MASK_ACTION
                }

                if (action != EditorInfo.IME_ACTION_NONE) {
                    inputCon.performEditorAction(action)
                } else {
                    inputCon.sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_ENTER
                        )
                    )
                    inputCon.sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_ENTER
                        )
                    )
                }

                // A newline is committed through the captured connection only when the service's
                // current connection is no longer that same object.
                if (inputCon != currentInputConnection) {
                    inputCon.commitText(
                        "\n",
                        1
                    )
                }
            }

            Keyboard.KEYCODE_SHIFT -> {
                if (keyboardMode == DEFAULT_MODE) {
                    // 0 = lower case, 1 = shift once, 2 = caps lock (double tap)
                    layout.shiftState = if (layout.shiftState != 2) {
                        if (System.currentTimeMillis() - lastShiftPressTime < doubleTapIntervalMs) {
                            2
                        } else if (layout.shiftState == 0) {
                            1
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    lastShiftPressTime = System.currentTimeMillis()

                } else {
                    // In the symbol modes shift cycles between pages. From modeSymbols it goes to
                    // the shifted symbols page (modeSymbolsShift). From any other mode it goes back
                    // to the plain symbols page with modeSymbols.
                    var layoutRes = R.xml.keys_symbols
                    if (keyboardMode == modeSymbols) {
                        keyboardMode = modeSymbolsShift
                        layoutRes = R.xml.keys_symbols_shift
                    } else {
                        keyboardMode = modeSymbols
                    }

                    keyboardLayout = KeyboardLayout(
                        this@KeyboardIME,
                        layoutRes,
                        imeOptions
                    )
                    // The layout was built in the line above, so the non-null assertion holds
                    // here.
                    binding?.keyboard?.setKeyboard(keyboardLayout!!)
                }
                // Redraws the keys so the shift key and letter caps show the new state.
                binding?.keyboard?.invalidateAllKeys()
            }

            // Toggles between letters and the first symbols page; from the shifted symbols page or
            // the number pad it goes back to letters.
            Keyboard.KEYCODE_MODE_CHANGE -> {
                var layoutRes = R.xml.keys_symbols
                if (keyboardMode == DEFAULT_MODE) {
                    keyboardMode = modeSymbols

                } else {
                    keyboardMode = DEFAULT_MODE
                    layoutRes = qwertyLayoutRes()
                }
                keyboardLayout = KeyboardLayout(
                    this@KeyboardIME,
                    layoutRes,
                    imeOptions
                )
                // The new layout is handed to the view through its message queue, so the view
                // shows it after this key has been fully handled; keyboardLayout is read when that
                // runs.
                binding?.keyboard?.post {
                    binding?.keyboard?.setKeyboard(keyboardLayout!!)
                }
            }

            else -> {
                // The key code is used as a UTF-16 character; letters are uppercased while
                // shiftState is 1 or 2.
                var code = key.toChar()
                if (Character.isLetter(code.code) && layout.shiftState > 0) {
                    code = code.uppercaseChar()
                }
                // Outside the letter layout a space is committed as a plain character; comparing
                // the field text before and after sets pendingRestart when the space changed it.
                if (keyboardMode != DEFAULT_MODE && key == 32) {
                    val beforeText = inputCon.getExtractedText(ExtractedTextRequest(), 0)?.text
                    if (beforeText != null) {
                        inputCon.commitText(code.toString(), 1)
                        val afterText =
                            inputCon.getExtractedText(ExtractedTextRequest(), 0).text
                        pendingRestart = beforeText != afterText
                    }
                } else {
                    // With shift on, a code in 97..122 (a to z) asks the resolver for the code 32
                    // lower, the capital; for example 'b' 98 becomes 66 'B'. Other codes are
                    // resolved as they are.
                    val value = if (keyboardLayout?.shiftState == 0 || key !in 97..122) GlyphResolver.glyphFor(
                        key
                    ) else GlyphResolver.glyphFor(key - 32) //convert to upper case
                    if (key == 32) {
                        // In the letter layout a space also starts handleSpaceCharacter on the IO
                        // dispatcher; failures there are only printed.
                        val handler = CoroutineExceptionHandler { _, throwable ->
                            throwable.printStackTrace()
                        }
                        lifecycleScope.launch(Dispatchers.IO + handler) {
                            handleSpaceCharacter(inputCon)

                        }
                    }
                    // An empty glyph means the resolver has no mapping, so the plain (possibly
                    // uppercased) character is committed instead; so do fields that are not text.
                    if (value.isNotEmpty() && inputClass == InputType.TYPE_CLASS_TEXT) {
                        inputCon.commitText(value, 1)
                    } else inputCon.commitText(code.toString(), 1)
                }
                // A one-shot capital ends after one character in the letter layout, and the keys
                // are redrawn to show lower case.
                if (layout.shiftState == 1 && keyboardMode == DEFAULT_MODE) {
                    layout.shiftState = 0
                    binding?.keyboard?.invalidateAllKeys()
                }
                // After every character, handleCharacterInput runs in a new coroutine scope on the
                // IO dispatcher, outside the service lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    handleCharacterInput(inputCon)
                }
            }
        }

        if (key != Keyboard.KEYCODE_SHIFT) {
            updateShiftKeyState()
        }
    }

    /**
     * Acts only when pendingRestart is set: returns to the letter layout, turns on a one-shot
     * capital when the editor's caps mode at the cursor is not 0, shows the layout and clears the
     * flag.
     */
    override fun onRefreshKeyboard() {
        if (pendingRestart) {
            keyboardMode = DEFAULT_MODE

            keyboardLayout = KeyboardLayout(
                this,
                qwertyLayoutRes(),
                imeOptions
            )
            val editorInfo = currentInputEditorInfo
            if (editorInfo != null && editorInfo.inputType != InputType.TYPE_NULL) {
                if (keyboardLayout?.shiftState != 2
                    && currentInputConnection.getCursorCapsMode(editorInfo.inputType) != 0
                ) {
                    val layout = keyboardLayout
                    if (layout != null && layout.shiftState != 1) {
                        layout.shiftState = 1
                    }
                }
            }
            val keyboard = binding?.keyboard
            if (keyboard != null) {
                // If the layout is null here, the method returns before clearing pendingRestart,
                // so the next refresh tries again.
                keyboard.setKeyboard(keyboardLayout ?: return)
            }
            pendingRestart = false
        }
    }

    /**
     * Shows the key view, sets the side panels by orientation, hides the tools panel, marks the
     * main keyboard as the current screen, then loads the theme picture into the settings icon and
     * tints texts and icons with the theme colour.
     */
    private fun applyTheme() {
        binding?.keyboard?.visibility = View.VISIBLE

        //handle side panels
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.apply {
                leftPanel.visibility = View.VISIBLE
                // The right panel appears only in portrait and only when the
                // shouldShowKBCorrectionSuggestion preference is true; in landscape both panels
                // are hidden.
                rightPanel.visibility =
                    if (adConfigs.getStore().sharedPreferences.getBoolean(
                            "shouldShowKBCorrectionSuggestion",
                            false
                        )
                    ) View.VISIBLE else View.GONE
            }
        } else {
            binding?.apply {
                leftPanel.visibility = View.GONE
                rightPanel.visibility = View.GONE
            }
        }
        binding?.actionKeyboard?.visibility = View.GONE
        Constants.setCurrentScreen(KBCurrentScreen.MainKB)

        binding?.settingsIcon?.let {
            val context: Context = applicationContext
            val requestManager = Glide.with(context)
            val themePath = adConfigs.getStore().currentTheme()?.imagePath
            // The theme's imagePath is preferred; themePic is used when imagePath is null.
            val fileName: String? =
                themePath ?: (adConfigs.getStore().currentTheme()?.themePic)

            // First tries the bundled asset kbThemes/<name>.webp. A missing asset falls back to
            // decoding the name as a file path, and if that decode gives no bitmap, the bundled
            // default theme asset is used. Running out of memory yields a null drawable.
            val drawable: Drawable? = try {
                assets?.open("kbThemes/$fileName.webp")?.use { inputStream ->
                    BitmapDrawable(
                        resources,
                        decodeSampledBitmap(inputStream)
                    )
                }
            } catch (e: FileNotFoundException) {
                val filePath = fileName ?: "default_theme_1.webp"
                BitmapFactory
                    .Options()
                    .run {
                        inJustDecodeBounds = true
                        BitmapFactory.decodeFile(filePath, this)
                        inSampleSize = calculateInSampleSize(
                            this,
                            reqWidth = 100,
                            reqHeight = 100
                        )
                        inJustDecodeBounds = false
                        var bitmap = BitmapFactory.decodeFile(filePath, this)
                        return@run if (bitmap != null) {
                            val exif = ExifInterface(filePath)
                            val orientation = try {
                                exif.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION, 0)

                            } catch (e: NumberFormatException) {
                                0
                            }
                            // EXIF orientation 3, 6 and 8 mean the stored picture is turned 180,
                            // 90 and 270 degrees; other values leave it as decoded.
                            when (orientation) {
                                3 -> bitmap = rotateBitmap(bitmap, 180)
                                6 -> bitmap = rotateBitmap(bitmap, 90)
                                8 -> bitmap = rotateBitmap(bitmap, 270)
                            }
                            BitmapDrawable(
                                resources, bitmap
                            )
                        } else {
                            assets?.open("kbThemes/default_theme_1.webp")?.use { file ->
                                BitmapDrawable(
                                    resources,
                                    decodeSampledBitmap(file)
                                )
                            }
                        }
                    }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }

            // Disk caching is off, so the drawable is not written to Glide's disk cache.
            requestManager.load(drawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(it)
        }

        val gearBg = ResourcesCompat.getDrawable(
            resources,
            R.drawable.keyboard_bg_normal, applicationContext.theme
        )
        gearBg?.also {
            DrawableCompat.setTint(
                it,
                ColorUtils.setAlphaComponent(
                    Color.BLACK,
                    12.75.roundToInt()
                )
            )
            binding?.settingsIcon?.foreground = it
        }

        adConfigs.getStore().currentTheme()?.apply {
            binding?.apply {
                titleText.setTextColor(themePrimaryColor)
                footerText.setTextColor(themePrimaryColor)
                subtitleText.setTextColor(themePrimaryColor)
                // SRC_IN keeps each icon's shape but paints it fully in the theme's primary
                // colour.
                themeIcon.setColorFilter(themePrimaryColor, PorterDuff.Mode.SRC_IN)
                clipboardIcon.setColorFilter(themePrimaryColor, PorterDuff.Mode.SRC_IN)
                emojiIcon.setColorFilter(themePrimaryColor, PorterDuff.Mode.SRC_IN)
                gifIcon.setColorFilter(themePrimaryColor, PorterDuff.Mode.SRC_IN)
                stickerIcon.setColorFilter(themePrimaryColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }


    override fun onCreate() {
        // The theme is set before super.onCreate so views inflated from this service use it.
        setTheme(R.style.Theme_KeyboardThemesAndFontsApp)
        super.onCreate()
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Inflates the keyboard view, shows the layout built in onInitializeInterface if there is one,
     * and wires the key listener, tools panel connection and LiveData observers.
     */
    override fun onCreateInputView(): View {
        val inflater = LayoutInflater.from(this)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.keyboard_ime, null, false)
        keyboardLayout?.also { layout -> binding?.keyboard?.setKeyboard(layout) }

        binding?.keyboard?.mOnKeyboardActionListener = this
        binding?.actionKeyboard?.setInputConnection(currentInputConnection)
        // A recreated input view replaces the observers of the one before.
        Constants.keyChangesLiveData.removeObservers(this)
        Constants.themeChangesLiveData.removeObservers(this)
        // Both observers are bound to this service's lifecycle, so LiveData delivers to them only
        // once onStartInputView has moved it to STARTED.
        Constants.keyChangesLiveData.observe(
            this, Observer(
                keyChangesObserver(this@KeyboardIME)
            )
        )
        Constants.themeChangesLiveData.observe(
            this, Observer(
                themeChangesObserver(this@KeyboardIME)
            )
        )
        return binding!!.root
    }

    /**
     * Moving to DESTROYED makes LiveData drop the observers tied to this owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Builds the first letter layout before any input view exists, so onCreateInputView can show
     * it.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()
        keyboardLayout = KeyboardLayout(
            this,
            qwertyLayoutRes(),
            imeOptions
        )
    }


    /**
     * Prepares the keyboard for a new field: resets the tools panel, shows the theme, rebuilds the
     * font chips, picks the layout from the field's input class, wires the click handlers and
     * applies automatic capitalisation.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // Resets the tools panel to its first view: the tools list shown, both pages hidden and
        // the toolbar titled.
        binding?.actionKeyboard?.apply {
            (binding as MainActionKeyboardBinding?)?.apply {
                toolsContainer.visibility = View.VISIBLE
                primaryPageLayout.apply {
                    root.visibility = View.GONE
                }
                secondaryPageLayout.apply {
                    root.visibility = View.GONE
                }
                toolbar.apply {
                    title = getString(R.string.tools)
                }
            }
        }
        binding?.apply {
            rightPanel.visibility =
                if (adConfigs.getStore().sharedPreferences.getBoolean(
                        "shouldShowKBCorrectionSuggestion",
                        false
                    )
                ) View.VISIBLE else View.GONE
        }

        applyTheme()
        // Chips are removed and rebuilt on every start, one for each font that passes
        // checkIfFontValid.
        binding?.chipGroup?.removeAllViews()
        FontRegistry
            .fonts
            .filter { font ->
                font.checkIfFontValid()
            }
            .forEach { eachFont ->
                val fontName = eachFont.fontName
                // Create a Chip
                val chip = Chip(ContextThemeWrapper(this, R.style.Theme_KeyboardThemesAndFontsApp))
                chip.text = fontName
                chip.id = View.generateViewId()
                chip.chipStrokeColor = ColorStateList.valueOf(Color.WHITE)
                chip.chipStrokeWidth = 1f
                chip.isCheckable = true
                // A chip is checked when its name equals the stored selectedFont; with nothing
                // stored, the English alphabet font is the match.
                chip.isChecked =
                    fontName == adConfigs.getStore().sharedPreferences.getString(
                        "selectedFont", EnglishAlphabet.fontName
                    )

                // The checked chip is put first in the row and marked as the group's selection;
                // the rest keep registry order behind it.
                if(chip.isChecked){
                    binding?.chipGroup?.addView(chip, 0)
                    binding?.chipGroup?.check(chip.id)
                }
                else binding?.chipGroup?.addView(chip)
            }

        if (info != null) {
            // Only the class bits are kept; a number field with the decimal flag still gives
            // TYPE_CLASS_NUMBER. With a null EditorInfo both values stay as they were.
            inputClass = info.inputType and InputType.TYPE_MASK_CLASS
            imeOptions = info.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)

        }
        val layoutRes: Int
        // Number fields get the number pad, phone and date-time fields the first symbols page, and
        // all other classes the QWERTY letters.
        when (inputClass) {
            InputType.TYPE_CLASS_NUMBER -> {
                keyboardMode = modeNumber
                layoutRes = R.xml.keys_number
            }

            InputType.TYPE_CLASS_PHONE,
            InputType.TYPE_CLASS_DATETIME -> {
                keyboardMode = modeSymbols
                layoutRes = R.xml.keys_symbols
            }

            else -> {
                keyboardMode = DEFAULT_MODE
                layoutRes = qwertyLayoutRes()
            }
        }
        keyboardLayout = KeyboardLayout(
            this,
            layoutRes,
            imeOptions
        )
        binding?.keyboard?.setKeyboard(keyboardLayout!!)
        binding?.actionKeyboard?.setInputConnection(currentInputConnection)


        // Saves the text of the first checked chip as selectedFont; when no chip is checked,
        // nothing is saved.
        binding?.chipGroup?.setOnCheckedStateChangeListener { _, checkedIds ->
            val selectedChip = binding?.chipGroup?.findViewById<Chip>(checkedIds.firstOrNull() ?: return@setOnCheckedStateChangeListener)
            adConfigs.getStore().sharedPreferences.edit()
                .putString("selectedFont", selectedChip?.text.toString()).apply()
            // The key caps follow the chosen style at once.
            binding?.keyboard?.invalidateAllKeys()
        }


        // Each tool and suggestion view gets a listener that drops repeat clicks within 500 ms;
        // the three suggestion slots share one suggestion handler.
        binding?.apply {
            clipboardIcon.setOnClickListener(
                DebouncedClickListener(500L, pasteClipboardAction(this@KeyboardIME), 0)
            )

            stickerIcon.setOnClickListener(
                DebouncedClickListener(500L, noOpAction, 0)
            )
            themeIcon.setOnClickListener(
                DebouncedClickListener(500L, showToolsScreenAction(this@KeyboardIME), 0)
            )

            val handleClick = suggestionClickListener(this@KeyboardIME)
            subtitleText.setOnClickListener(
                DebouncedClickListener(500L, applySubtitleTextAction(handleClick, this@KeyboardIME), 0)
            )
            titleText.setOnClickListener(
                DebouncedClickListener(500L, applyTitleTextAction(handleClick, this@KeyboardIME), 0)
            )
            footerText.setOnClickListener(
                DebouncedClickListener(500L, applyFooterTextAction(handleClick, this@KeyboardIME), 0)
            )
        }
        binding?.apply {
            actionKeyboard.apply {
                (binding as MainActionKeyboardBinding?)?.apply {
                    toolbar.apply {
                        ViewClicks.setDebouncedNavigationClickListener(
                            this,
                            toolsBackAction(this@KeyboardIME)
                        )
                    }
                }
            }
        }
        // Applies automatic capitalisation for the newly chosen layout.
        updateShiftKeyState()
    }

    /**
     * Only in the letter layout, for a field whose inputType is not TYPE_NULL and when caps lock
     * is off, applyCursorCapsMode runs on the main thread in a new scope whose SupervisorJob keeps
     * one failure from cancelling others.
     */
    private fun updateShiftKeyState() {
        // Auto-capitalisation is applied only in the letter layout.
        if (keyboardMode == DEFAULT_MODE) {
            val ei = currentInputEditorInfo
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                if (keyboardLayout?.shiftState != 2) {
                    CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                        applyCursorCapsMode(ei)
                    }
                }
            }
        }
    }

    /** The app's Koin access, under the names the helpers use. */
    internal val settings: AdConfigs get() = adConfigs
    /**
     * Both names return the same adConfigs instance as settings.
     */
    internal val dependencies: AdConfigs get() = adConfigs
    /**
     * Read-only view of binding, null until the input view is inflated.
     */
    internal val keyboardBinding: MainKeyboardLayoutBinding? get() = binding

    /** Leaves the tools for the keys. */
    fun showMainKeyboard() {
        binding?.keyboard?.visibility = View.VISIBLE
        binding?.actionKeyboard?.visibility = View.GONE
        Constants.setCurrentScreen(KBCurrentScreen.MainKB)
    }

    /** The keyboard has no emoji panel yet: nothing to hide beyond what the caller did. */
    fun hideEmojiPanel() {}

    /**
     * Holds the letter mode value; the other three mode values are instance fields.
     */
    companion object {
        private const val DEFAULT_MODE = 0
    }
}
