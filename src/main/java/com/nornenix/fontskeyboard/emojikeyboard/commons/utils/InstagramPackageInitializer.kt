/*
 * Supplies the fixed package-name string that Constants.PACKAGE_INSTAGRAM computes once, lazily.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

internal object InstagramPackageInitializer : () -> String {
    override fun invoke(): String = "com.instagram.android"
}
