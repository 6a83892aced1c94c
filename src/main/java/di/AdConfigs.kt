package di

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import prefs.PreferenceManager

/** The app's access to what Koin holds. */
class AdConfigs : KoinComponent {
    fun preferences(): PreferenceManager = get()
}
