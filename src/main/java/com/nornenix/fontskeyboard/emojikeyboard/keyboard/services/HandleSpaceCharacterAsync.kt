package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.provider.UserDictionary
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import java.util.Locale

private suspend fun KeyboardIME.handleSpaceCharacterAsync(inputConnection: InputConnection) {
    inputConnection.apply {
        // Get the extracted text from the input connection
        val extractedText = getExtractedText(ExtractedTextRequest(), 0)
        val text = extractedText?.text
        // Passwords and fields that ask for no personalized learning are never learnt.
        val field = currentInputEditorInfo
        val variation = field.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        val sensitive = variation in listOf(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        ) || field.imeOptions and EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING != 0

        if (text != null && text.isNotBlank() && !sensitive) {
            // Trim leading and trailing spaces and find the last word
            val lastSpaceIndex = text.trim().lastIndexOf(' ')
            val lastWord = if (lastSpaceIndex != -1) {
                text.trim().substring(lastSpaceIndex + 1)
            } else {
                text.toString()
            }

            // Clean up any extra spaces around the last word
            val cleanedLastWord = lastWord.trim()

            // Check if the word already exists in the user dictionary
            val context = applicationContext
            try {
                context.contentResolver.run {
                    query(
                        UserDictionary.Words.CONTENT_URI,
                        arrayOf(UserDictionary.Words._ID, UserDictionary.Words.WORD, UserDictionary.Words.FREQUENCY),
                        "${UserDictionary.Words.WORD} = ?",
                        arrayOf(cleanedLastWord), // Use the cleaned word
                        null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            do {
                                val existingWord = cursor.getString(cursor.getColumnIndexOrThrow(UserDictionary.Words.WORD))
                                if (existingWord.lowercase() == cleanedLastWord.lowercase()) {
                                    return@apply // Word already exists, skip adding it
                                }
                            } while (cursor.moveToNext())
                        }
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace() // Handle exceptions
            }

            // If the word does not exist, add it to the user dictionary
            try {
                UserDictionary.Words.addWord(
                    context,          // Use the correct context reference
                    cleanedLastWord,  // The word to add
                    1,                // Frequency (can adjust as needed)
                    cleanedLastWord,  // Shortcut (same as the word)
                    Locale.getDefault() // Locale of the word
                )
            } catch (e: Exception) {
                e.printStackTrace() // Handle exceptions
            }
        }
    }
    updateSuggestions()
}

internal suspend fun KeyboardIME.handleSpaceCharacter(inputConnection: InputConnection) =
    handleSpaceCharacterAsync(inputConnection)
