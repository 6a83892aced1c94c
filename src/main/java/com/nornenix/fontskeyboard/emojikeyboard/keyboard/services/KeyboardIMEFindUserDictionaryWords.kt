/*
 * Scans the user dictionary for words that contain the typed query, ignoring case, and keeps the
 * first three distinct matches. The suggestion list is a copy of that result.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.database.Cursor
import android.provider.UserDictionary
import suggestions.UserDictionarySuggestions

// Collects up to three distinct user-dictionary words containing the query
internal fun KeyboardIME.findUserDictionaryWords(query: String): ArrayList<String> {
    // Emptied first so that words from an earlier query never carry over.
    val words = UserDictionarySuggestions.words
    words.clear()
    try {
        val contentResolver = applicationContext.contentResolver
        val projection = arrayOf(UserDictionary.Words._ID, UserDictionary.Words.WORD)
        val cursor: Cursor? = contentResolver.query(UserDictionary.Words.CONTENT_URI, projection, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Column 1 is WORD, per the projection above.
                    val word = cursor.getString(1)!!
                    // A query that is empty or only whitespace matches nothing, so "  " yields an
                    // empty list.
                    if (word.lowercase().contains(query.lowercase().trim()) && query.trim() != "") {
                        if (!words.contains(word)) {
                            words.add(word)
                        }
                        // The scan stops at the third distinct match.
                        if (words.size == 3) break
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
    } catch (e: Exception) {
        // On failure, the words gathered before it are still returned.
        e.printStackTrace()
    }
    return words
}

/** The suggestions for the word being typed: a copy of the lookup's words. */
internal fun KeyboardIME.buildSuggestionList(query: String): ArrayList<String> =
    ArrayList(findUserDictionaryWords(query))
