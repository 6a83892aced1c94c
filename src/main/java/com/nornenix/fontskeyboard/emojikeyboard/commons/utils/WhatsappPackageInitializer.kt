/*
 * Supplies the fixed package-name string that Constants.PACKAGE_WHATSAPP computes once, lazily.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

internal object WhatsappPackageInitializer : () -> String {
    override fun invoke(): String = "com.whatsapp"
}
