/*
 * Drives the app's start under Robolectric: the splash's native ad, the remote flags that switch
 * ads on, the interstitial load-and-show cycle, and the app-open ad on returning to the app.
 * remoteFlags writes flags to a properties file and puts its path in
 * FirebaseRemoteConfig.SERVER_FILE_PROPERTY. Tests then run the main looper forward with idle so
 * the posted loads and callbacks finish. Before each test the shared AdState is emptied;
 * afterwards Koin is stopped and the property cleared, so no flags or ads carry into the next
 * test.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.entrance

import adstate.AdState
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.ads.listeners.InterstitialAds
import callbacks.AdLoadCallback
import callbacks.InterstitialAdListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.firebase.RemoteConfiguration
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.openad.OpenAdLoadingActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment
import constants.AppConstants
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The app's start: Application, launcher, splash, remote flags and the ads they switch on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshProcess() {
        // A device starts each run with no ad held; earlier tests in this JVM may have left one.
        AdState.preloadedNativeAd = null
        AdState.nativeAd = null
        AdState.isNativeLoading = false
        AdState.interstitialAd = null
        AdState.appOpenAd = null
        AdState.isLoadingAd = false
    }

    @After
    fun tearDown() {
        stopKoin()
        // Cleared so a later test that sets no flags does not read this test's file.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY)
    }

    private fun remoteFlags(text: String?) {
        val file = File.createTempFile("remote", ".properties")
        // A null text deletes the fresh file, so the property points at nothing. The next fetch
        // then fails, as in the second half of the remote config test.
        if (text == null) file.delete() else file.writeText(text)
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, file.path)
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due in
     * that time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun splash(): EntranceFragment {
        val activity = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment
        // The nav host's primary navigation fragment is its current destination, so this cast
        // holds only while the splash is still the screen shown.
        return host.childFragmentManager.primaryNavigationFragment as EntranceFragment
    }

    @Test
    fun launcherOpensSplashWithTheNativeAdTheFlagsTurnOn() {
        remoteFlags("nativeMode=1\ninterstitialMode=0\n")
        val splash = splash()
        // Two seconds of looper time let the native load started under nativeMode=1 finish and its
        // view be added to the frame.
        idle(2)
        assertTrue(splash.adNativeDone)
        val ad = splash.binding.frameLayout.getChildAt(0) as NativeAdView
        // The ad's headline text must equal the splash native unit id string, which ties the shown
        // view to that unit.
        assertEquals(getString(R.string.admob_native_splash_ids), (ad.headlineView as TextView).text)
        assertEquals(View.VISIBLE, splash.binding.frameLayout.visibility)
    }

    @Test
    fun nativeAdThatFailsToLoadHidesItsFrame() {
        remoteFlags("nativeMode=1\ninterstitialMode=0\n")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network the load fails. adNativeDone still turns true, so it marks the
        // load as finished either way, and the frame is hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = splash()
        idle(2)
        assertTrue(splash.adNativeDone)
        assertEquals(View.GONE, splash.binding.frameLayout.visibility)
    }

    @Test
    fun remoteConfigSetsAppConstantsOrKeepsThemOnFailure() {
        remoteFlags("bannerAdType=0\nexitAdsMode=7\n")
        var result: Boolean? = null
        RemoteConfiguration().fetchConfig { result = it }
        idle(1)
        assertEquals(true, result)
        assertEquals(0, AppConstants.bannerAdType)
        assertEquals(7, AppConstants.exitAdsMode)

        remoteFlags(null)
        // Set by hand so the failed fetch can be seen to leave it alone, rather than write back
        // the 7 from the first fetch.
        AppConstants.exitAdsMode = 1
        RemoteConfiguration().fetchConfig { result = it }
        idle(1)
        assertEquals(false, result)
        assertEquals(1, AppConstants.exitAdsMode)
    }

    @Test
    fun interstitialLoadsThenShowsUntilDismissed() {
        val activity = Robolectric.buildActivity(OpenAdLoadingActivity::class.java).setup().get()
        val ads = InterstitialAds()
        var loaded = false
        ads.load(activity, "interstitial-test", 1, false, true, object : AdLoadCallback {
            override fun onAdLoaded() { loaded = true }
        })
        idle(1)
        assertTrue(loaded && ads.isLoaded())
        val events = mutableListOf<String>()
        ads.show(activity, object : InterstitialAdListener {
            override fun onAdImpression() { events += "impression" }
            override fun onAdDismissed() { events += "dismissed" }
        })
        idle(1)
        assertEquals(listOf("impression", "dismissed"), events)
        // Showing consumes the ad: after dismissal isLoaded is false until another load.
        assertFalse(ads.isLoaded())
    }

    @Test
    fun openAppAdLoadsAtStartAndShowsOnReturnToTheApp() {
        // On a device the system creates the manifest's startup provider; Robolectric creates none.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(OpenAdLoadingActivity::class.java).setup()
        idle(1)
        // Kept so it can be compared by identity after the return; a plain non-null check would
        // pass even if no new ad loaded.
        val first = AdState.appOpenAd
        assertNotNull(first)
        // Pausing and stopping, then starting and resuming the same activity, is how the app sees
        // the user leave and come back.
        controller.pause().stop()
        idle(2)
        controller.start().resume()
        idle(1)
        // The first ad was shown and dismissed, and the next one loaded in its place.
        assertNotNull(AdState.appOpenAd)
        assertNotSame(first, AdState.appOpenAd)
    }

    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
