package app.version

import android.os.Build
import java.util.Locale

/**
 * SDK level checks for the running platform, by integer level and by codename.
 */
object BuildVersion {
    @JvmField
    val BASE: Int

    /**
     * Returns whether the running platform is at least `Build.VERSION_CODES.S`.
     *
     *
     *     Will return `true` if the device is running a pre-release version of S on API 30.
     */
    val isAtLeastS: Boolean
        get() {
            // Pre-release S builds report SDK_INT 30 with a development codename, hence the
            // R-level fallback.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    isDevelopmentAtLeast("S", Build.VERSION.CODENAME))
        }

    /**
     * @param targetCodename Codename to compare the current development codename to, in ROOT case.
     * @param currentCodename Development codename of the running platform.
     * @return Whether the current platform is running a development codename which matches
     *     `targetCodename` or a later one.
     */
    fun isDevelopmentAtLeast(targetCodename: String, currentCodename: String): Boolean {
        // "REL" marks a release build, which never counts as a development codename.
        if ("REL" == currentCodename) {
            return false
        }

        val locale = Locale.ROOT
        // Plain string comparison after uppercasing, e.g. "Tiramisu" gives "TIRAMISU" >= "S",
        // which is true. ROOT keeps the result independent of the device locale.
        return (
            currentCodename.uppercase(locale).compareTo(targetCodename.uppercase(locale)) >= 0
            )
    }

    /**
     * All four registrations share one SDK 30 condition, so below 30 nothing is registered.
     */
    init {
        BASE = 0
        if (Build.VERSION.SDK_INT >= 30) {
            SdkRegistry.register(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkRegistry.register(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkRegistry.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkRegistry.register(1000000)
        }
    }
}

/** The platform's SDK extension versions, read for each level above. */
private object SdkRegistry {
    fun register(level: Int) = android.os.ext.SdkExtensions.getExtensionVersion(level)
}
