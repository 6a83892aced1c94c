/*
 * Builds the paste icon's action: it reads the system clipboard and, when the primary clip is
 * plain text, commits its first item at the cursor of the current input connection.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context

private class PasteClipboardAction(private val ime: KeyboardIME) : () -> Unit {
    override fun invoke() {
        ime.getSystemService(Context.CLIPBOARD_SERVICE).run {
            this as ClipboardManager
            var pastedText: String? = null
            if (hasPrimaryClip()) {
                // The non-null assertion relies on the hasPrimaryClip check just above.
                val description: ClipDescription = primaryClipDescription!!
                if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    // It's plain text
                    val item = primaryClip?.getItemAt(0)
                    // A plain-text clip whose first item has no text commits an empty string.
                    pastedText = item?.text?.toString() ?: ""
                }
            }

            // This stays null when there is no clip or it is not plain text, and then nothing is
            // committed.
            pastedText?.let {
                ime.currentInputConnection.commitText(it, 1)
            }
        }
    }
}

/** The paste icon's action. */
internal fun pasteClipboardAction(ime: KeyboardIME): () -> Unit = PasteClipboardAction(ime)
