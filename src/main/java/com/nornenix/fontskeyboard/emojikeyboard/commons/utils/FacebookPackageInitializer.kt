/*
 * Supplies the fixed package-name string that Constants.PACKAGE_FACEBOOK computes once, lazily.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

internal object FacebookPackageInitializer : () -> String {
    override fun invoke(): String = "com.facebook.katana"
}
