package mainscreens

import adstate.AdState
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.clicks.ViewClicks
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.KeyboardIME
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.PreferenceManager
import java.time.Duration

/** Starts the main screen as after onboarding, and drives it as a user would. */
object MainScreens {
    fun start(sectionFromKeyboard: String? = null): ActivityController<MainActivity> {
        prepare(sectionFromKeyboard)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** Online, onboarding done and this keyboard the default; [sectionFromKeyboard] as the keyboard leaves it. */
    fun prepare(sectionFromKeyboard: String? = null) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(PreferenceManager.FILE_NAME, 0).edit().putBoolean("showFirstScreen", false).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(app, KeyboardIME::class.java).flattenToShortString())
        ViewClicks.lastClickTime = -60_000 // no earlier tap to debounce against
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        Constants.sectionFromKeyboard = sectionFromKeyboard
    }

    /** Stops Koin and forgets the ads this process held, so the next test starts clean. */
    fun reset() {
        stopKoin()
        AdState.preloadedNativeAd = null
        AdState.nativeAd = null
        AdState.interstitialAd = null
        AdState.interstitialShown = false
        AdState.isNativeLoading = false
        AdState.isInterstitialLoading = false
    }

    /** Lets the main thread run what is due, [ms] later (debounces, delays, ad deliveries). */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragment_container_view_main) as NavHostFragment).navController

    val MainActivity.destination get() = nav.currentDestination?.id

    /** Taps a view of the current screen, then waits out the tap debounce. */
    fun MainActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle(600)
    }

    /** Runs the main thread until [done] holds (work on other threads posts back to it). */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            idle(50)
            Thread.sleep(20)
        }
        check(done()) { "timed out" }
    }

    fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idle(600)
    }
}
