/*
 * Stores the keyboard's chosen theme as a JSON string in shared preferences and reads it back. The
 * parsed theme is cached against the exact string it came from, so repeated reads skip parsing.
 * setCurrentTheme serialises the theme, writes it, then posts to a LiveData so a running keyboard
 * redraws; the new string is parsed on the next currentTheme call. With no stored theme, the first
 * catalog theme is used, and the key text size falls back to a dimension resource.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.preferences

import android.content.Context
import android.content.SharedPreferences
import app.theme.ThemeCatalog
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import org.json.JSONObject
import prefs.PreferenceManager

/**
 * The keyboard's settings and theme, kept in the app's one preferences file, so what the app
 * writes the keyboard reads on its next use. The SharedPreferences is reached as
 * sharedPreferences, prefs or preferences.
 */
class SharedPreferencesKeyboardUtils(val context: Context) {
    /**
     * Uses the same file name as PreferenceManager, so both read and write one store. MODE_PRIVATE
     * limits the file to this app.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PreferenceManager.FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Both getters return the same instance, so edits through any of the three names land in one
     * store.
     */
    val prefs: SharedPreferences get() = sharedPreferences
    val preferences: SharedPreferences get() = sharedPreferences

    /** Until the user picks one, the first built-in theme. */
    private val defaultTheme: ItemTheme by lazy { ThemeCatalog(context).themes.first() }
    /**
     * The last JSON string parsed and its result. The comparison is by content, so rewriting
     * identical JSON reuses the cached object.
     */
    private var cachedJson: String? = null
    private var cachedTheme: ItemTheme? = null

    /** The theme the keyboard draws with. */
    fun currentTheme(): ItemTheme {
        // With no stored theme, this returns the default without touching the cache.
        val json = sharedPreferences.getString(KEY_THEME, null) ?: return defaultTheme
        // Only a changed string triggers a new parse. After setCurrentTheme writes a new theme,
        // the first read parses once and later reads return that same object.
        if (json != cachedJson) {
            // Malformed JSON, or a missing required key, throws JSONException here. Because
            // cachedJson is set only afterwards, the cache stays on the old string.
            cachedTheme = fromJson(JSONObject(json))
            cachedJson = json
        }
        return cachedTheme ?: defaultTheme
    }

    /**
     * Never actually returns null, because currentTheme always returns a theme.
     */
    fun getSelectedTheme(): ItemTheme? = currentTheme()

    /** Stores the theme and tells a running keyboard to redraw. */
    fun setCurrentTheme(theme: ItemTheme) {
        // apply() writes to disk in the background but updates the in-memory map at once, so an
        // immediate currentTheme() already sees the new JSON.
        sharedPreferences.edit().putString(KEY_THEME, toJson(theme).toString()).apply()
        // postValue may be called from any thread. Observers receive the value on the main thread,
        // and several quick posts may be merged into one.
        Constants.kbLiveThemeChanges.postValue(true)
    }

    fun saveTheme(theme: ItemTheme) = setCurrentTheme(theme)

    /** The key label size in pixels. */
    fun getKeyTextSize(): Float =
        sharedPreferences.getFloat(KEY_TEXT_SIZE, context.resources.getDimension(R.dimen.kb_key_text_size))

    /**
     * JSONObject.put with a null value drops the key, so a null picture or path is simply absent.
     * isThemeSelected is not written at all.
     */
    private fun toJson(t: ItemTheme) = JSONObject()
        .put("themeName", t.themeName).put("imagePath", t.imagePath)
        .put("themeCategory", t.themeCategory).put("themePic", t.themePic)
        .put("themePrimaryColor", t.themePrimaryColor).put("themeKeysBgColor", t.themeKeysBgColor)
        .put("themeKeysTextColor", t.themeKeysTextColor).put("themeKeysBgStrokeColor", t.themeKeysBgStrokeColor)
        .put("themeKeysPreview", t.themeKeysPreview).put("isThemeUnlocked", t.isThemeUnlocked)
        .put("themeKeysBgRoundPercent", t.themeKeysBgRoundPercent)
        .put("themeKeysBgOpacityPercent", t.themeKeysBgOpacityPercent)
        .put("themeIsNeon", t.themeIsNeon).put("isSpecialKeysSameStyle", t.isSpecialKeysSameStyle)
        .put("themeIsLavesh", t.themeIsLavesh)

    /**
     * Every theme read back is marked selected. Absent booleans come back false via optBoolean,
     * while getString and getInt throw if their key is missing.
     */
    private fun fromJson(o: JSONObject) = ItemTheme(
        themeName = o.getString("themeName"),
        imagePath = o.optString("imagePath").takeIf { o.has("imagePath") },
        themeCategory = o.getString("themeCategory"),
        themePic = o.optString("themePic").takeIf { o.has("themePic") },
        themePrimaryColor = o.getInt("themePrimaryColor"),
        themeKeysBgColor = o.getInt("themeKeysBgColor"),
        themeKeysTextColor = o.getInt("themeKeysTextColor"),
        themeKeysBgStrokeColor = o.getInt("themeKeysBgStrokeColor"),
        isThemeSelected = true,
        themeKeysPreview = o.optString("themeKeysPreview").takeIf { o.has("themeKeysPreview") },
        isThemeUnlocked = o.optBoolean("isThemeUnlocked"),
        themeKeysBgRoundPercent = o.getInt("themeKeysBgRoundPercent"),
        themeKeysBgOpacityPercent = o.getInt("themeKeysBgOpacityPercent"),
        themeIsNeon = o.optBoolean("themeIsNeon"),
        isSpecialKeysSameStyle = o.optBoolean("isSpecialKeysSameStyle"),
        themeIsLavesh = o.optBoolean("themeIsLavesh"),
    )

    companion object {
        // Renaming either key leaves values already stored under the old name unread.
        const val KEY_THEME = "keyboardTheme"
        const val KEY_TEXT_SIZE = "keyTextSize"
    }
}
