/*
 * Suspends on getCursorCapsModeAsync with null and 0, and returns its result.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private suspend fun KeyboardIME.resumeGetCursorCapsModeAsync(): Any? {
    return getCursorCapsModeAsync(null, 0)
}
