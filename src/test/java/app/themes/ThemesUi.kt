package app.themes

import adstate.AdState
import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.clicks.ViewClicks
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import dao.ThemesDatabase
import di.AdConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** Drives the app's themes screens as a user would, from the home screen. */
object ThemesUi {
    /** Home, with the state a new process has: no themes unlocked, no ad held, no tap yet. */
    fun home(): MainActivity {
        ViewClicks.lastClickTime = 0
        AdState.interstitialAd = null
        AdState.isInterstitialLoading = false
        AdState.isRewardedAdLoading = false
        AdState.nativeAd = null
        Constants.askForRating = false
        val app = RuntimeEnvironment.getApplication()
        online(app)
        runBlocking { withContext(Dispatchers.IO) { ThemesDatabase.getInstance(app).clearAllTables() } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // What the entrance screen does before home: load the themes with their lock state.
        AdConfigs().themesViewModel().setAllUnlockedThemesInList(activity)
        waitFor { !AdConfigs().themesViewModel().themes.value.isNullOrEmpty() }
        idle(1100) // home's buttons answer after a second
        return activity
    }

    private fun online(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Home, then its Themes button. */
    fun themes(): MainActivity = home().also {
        click(it.find(R.id.btn_home_updated_kb_themes))
        waitFor { nav(it).currentDestination?.id == R.id.fragmentThemesNewUI }
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_main) as NavHostFragment).navController

    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_main)!!.childFragmentManager.fragments.last()

    /** A tap, past the app's shared half-second debounce. */
    fun click(view: View) {
        idle(600)
        assertTrue(view.performClick())
        idle()
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** The activity the app started last, if it is [T]. */
    inline fun <reified T> started(activity: MainActivity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == T::class.java.name

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** Runs the main looper until [done], for work that background threads (Room) post back. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle(10)
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }
}
