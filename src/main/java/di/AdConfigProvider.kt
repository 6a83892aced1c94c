package di

import android.content.Context
import android.graphics.Color
import com.google.android.material.color.MaterialColors
import com.nornenix.fontskeyboard.emojikeyboard.commons.preferences.SharedPreferencesKeyboardUtils
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's shared access to what Koin holds, for code that has no fragment or activity. */
object AdConfigProvider {
    /**
     * One AdConfigs per Koin container: a new one once Koin has been restarted (a new process, or
     * the next test), so nothing keeps parts of an earlier container.
     */
    val configs: AdConfigs
        get() {
            val koin = GlobalContext.get()
            return cached?.takeIf { it.first === koin }?.second ?: AdConfigs().also { cached = koin to it }
        }
    private var cached: Pair<Koin, AdConfigs>? = null

    /** The keyboard's settings and theme store (looked up in Koin on each call). */
    fun getKeyboardPreferences(): SharedPreferencesKeyboardUtils = AdConfigs().getStore()

    /** The key label colour of the keyboard's theme. */
    fun getKeyTextColor(context: Context): Int = getKeyboardPreferences().currentTheme().themeKeysTextColor

    /** A colour attribute (e.g. colorPrimary) of the context's theme, black when it has none. */
    fun getThemeColor(context: Context, attrRes: Int): Int = MaterialColors.getColor(context, attrRes, Color.BLACK)
}
