/*
 * Runs the entrance screen: on first creation it logs a screen event, posts work to the scroll
 * view and loads a Lottie composition after a delay, then fetches remote config. Premium users,
 * and users who need no consent, fetch at once; everyone else starts a UMP consent info update
 * first. A successful fetch starts the splash native and interstitial loads according to the
 * AppConstants modes, while a failed fetch goes straight to moveNextShowBtn. The start action
 * shows a loaded interstitial before navigating, or navigates at once. startButtonRunnable is
 * posted on the main handler in onResume and removed in onPause or when a fetch fails.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.callbacks.InterstitialAdCallback
import app.databinding.EntranceBindingBase
import app.clicks.DebouncedClickListener
import com.airbnb.lottie.LottieCompositionFactory
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import com.google.android.ump.UserMessagingPlatform
import app.consent.ConsentCallbacks
import app.consent.ConsentRequestCallback
import app.consent.ConsentController
import constants.AppConstants
import com.google.android.ump.ConsentDebugSettings
import app.ui.entrance.EntranceAdCallback
import app.ui.entrance.CompositionListener
import app.ui.entrance.EntranceRunnable
import app.db.ConsentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.ump.ConsentRequestParameters
import app.utils.AppUtils

class EntranceFragment : BaseFragment<EntranceBindingBase>(R.layout.fragment_entrance) {

    /**
     * Set back to 0 whenever a config fetch succeeds.
     */
    var retryCount = 0

    /**
     * This class sets each flag to true only when its mode turns that splash ad off, so the step
     * counts as finished without loading anything.
     */
    var adNativeDone = false
    var adInterstitialDone = false

    /**
     * When an interstitial is loaded, navigation waits for its impression callback, so the user
     * leaves only after the ad has shown. With interstitialMode 0, or with no loaded ad, it
     * navigates at once. The isAdded check covers calls that arrive from delayed or debounced
     * callbacks after the fragment has detached.
     */
    private fun onStartBtnClick() {
        if (!isAdded) return
        if (AppConstants.interstitialMode != 0) {
            if (diComponent.interstitialAds().isLoaded()) {
                diComponent.interstitialAds().show(activity, object : InterstitialAdCallback() {
                    override fun onAdImpression() {
                        // The qualified this is needed because plain this inside the anonymous
                        // object would be the ad callback, not the fragment.
                        navigateToNextScreen(this@EntranceFragment)
                    }
                })
            } else {
                navigateToNextScreen(this)
            }
        } else {
            navigateToNextScreen(this)
        }
    }

    fun fetchRemoteConfiguration() {
        // The fetch result can arrive after the fragment has detached, so nothing touches binding
        // until isAdded has been checked.
        diComponent.firebaseConfig.fetchConfig { success ->
            if (!isAdded) return@fetchConfig

            if (success) {
                retryCount = 0

                // Native Ads Ads Loader
                val adNativeStartLoadTime = System.currentTimeMillis()
                // Only mode 1 loads the native ad into frameLayout. This EntranceAdCallback gets
                // 1, while the interstitial load below gets 0.
                if (AppConstants.nativeMode == 1) {
                    diComponent.adsBinder().loadNativeAds(
                        activity, binding.root, binding.frameLayout,
                        getStringRes(R.string.admob_native_splash_ids), AppConstants.nativeMode,
                        diComponent.preferences().isPremium(), diComponent.networkHelper.isConnected(),
                        NativeType.LARGE_ADJUSTED, EntranceAdCallback(
                            this, adNativeStartLoadTime, 1
                        )
                    )
                } else {
                    adNativeDone = true
                }


                // Interstitial Ads Loader
                if (!isAdded) return@fetchConfig

                val adInterstitialStartLoadTime = System.currentTimeMillis()
                if (AppConstants.interstitialMode == 1) {
                    Log.d("AdsInformation", "Call Admob Splash Interstitial")
                    // The ad label becomes visible only when an interstitial is actually about to
                    // be loaded.
                    if (binding.adText.visibility != View.VISIBLE) {
                        binding.adText.visibility = View.VISIBLE
                    }
                    diComponent.interstitialAds().load(
                        activity,
                        getStringRes(R.string.admob_inter_splash_ids),
                        AppConstants.interstitialMode,
                        diComponent.preferences().isPremium(),
                        diComponent.networkHelper.isConnected(),
                        EntranceAdCallback(this, adInterstitialStartLoadTime, 0)
                    )
                } else {
                    adInterstitialDone = true
                }


            } else {
                // After a failed fetch no ads load: the pending start-button runnable is cancelled
                // and the timed path to the start action begins instead.
                handler.removeCallbacks(startButtonRunnable)
                moveNextShowBtn()
            }
        }
    }

    /**
     * Paired with onResume, so the runnable never runs while the fragment is not in the
     * foreground, and each resume posts it once more.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(startButtonRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.post(startButtonRunnable)
    }

    override fun setupViews() {}
    override fun navigateUp() {}

    /**
     * Runs once, on the first creation only.
     */
    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("KB_Entrance_Screen")

        try {
            // Both the scroll-view post and the Lottie load, which starts 3000 ms later, wait
            // until the fragment is resumed. The parsed composition goes to CompositionListener
            // along with this fragment.
            launchWhenResumed {
                binding.scrollView.post(EntranceRunnable(this, 1))

                runDelayed(3000) {
                    LottieCompositionFactory.fromRawRes(
                        requireContext(),
                        R.raw.entrance_screen_gif
                    ).addListener(
                        CompositionListener(this@EntranceFragment)
                    )
                }
            }


        } catch (e: NullPointerException) {
            // The exception is printed and swallowed, so the consent and config setup below still
            // runs.
            e.printStackTrace()
        }


        if (diComponent.preferences().isPremium() || !diComponent.consentManager().isConsentRequired()) {
            fetchRemoteConfiguration()
        } else {
            // With no activity attached this whole branch is skipped, so neither the consent
            // request nor the config fetch runs.
            activity?.let {
                val context = it

                val consentController = ConsentController(context)
                consentController.holder = ConsentHolder(1, consentController, this)

                // Debug settings are built but not passed to the consent request
                val debugSettingsBuilder = ConsentDebugSettings.Builder(context)
                debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                debugSettingsBuilder.addTestDeviceHashedId("My-Device-ID-For-Debug")
                debugSettingsBuilder.build()

                Log.d(
                    "consentControllerTAG",
                    "Release parameters setTagForUnderAgeOfConsent"
                )
                // The request marks the user as not under the age of consent.
                val paramsBuilder = ConsentRequestParameters.Builder()
                paramsBuilder.setTagForUnderAgeOfConsent(false)
                val params = paramsBuilder.build()

                val consentInformation = UserMessagingPlatform.getConsentInformation(context)
                Log.d("consentControllerTAG", "All is OK not Reset in release")

                consentController.holder?.let { holder ->
                    Log.d(
                        "consentControllerTAG",
                        "onReadyForInitialization, canRequestAds: " + holder.controller.canRequestAds()
                    )
                }

                Log.d("consentControllerTAG", "onReadyForInitialization")

                val consentCallback = ConsentCallbacks(0, consentController, consentInformation)

                // Update results go to ConsentCallbacks and failures go to ConsentRequestCallback.
                // The controller is handed consentInformation only after the request has been
                // issued.
                consentInformation.requestConsentInfoUpdate(
                    context,
                    params,
                    consentCallback,
                    ConsentRequestCallback(consentController)
                )

                consentController.consentInformation = consentInformation
            }


        }

        // Taps are debounced at 500 ms, and the start action runs only once the fragment is
        // resumed.
        binding.button.setOnClickListener(DebouncedClickListener(
            500L, { launchWhenResumed { onStartBtnClick() } }, 0))

        // Refresh Premium Theme List (Check it Unlocked or Not)
        CoroutineScope(Dispatchers.Main).launch {
            // This coroutine uses a new Main-dispatcher scope, not the fragment's lifecycle scope.
            diComponent.themesViewModel().setAllUnlockedThemesInList(requireContext())
        }
    }


    val handler = Handler(Looper.getMainLooper())
    val startButtonRunnable = EntranceRunnable(this, 0)


    /**
     * Starts two independent timers. At 1000 ms the Lottie animation pauses if the fragment is
     * still attached. At 3000 ms the start action runs once the fragment is resumed, exactly as a
     * tap on the button would.
     */
    fun moveNextShowBtn() {

        runDelayed(1000) {
            if (isAdded) {
                binding.lottieView.pauseAnimation()
            }
        }

        runDelayed(3000) {
            launchWhenResumed {
                onStartBtnClick()
            }
        }

    }

    /** Shows Get Started once the splash ads are done, then goes on as moveNextShowBtn does. */
    fun scheduleStartButtonReveal() {
        if (!isAdded) return
        // The progress bar is looked up by id, and the safe call skips it when the layout has
        // none.
        binding.root.findViewById<View>(R.id.pb_entrance)?.visibility = View.GONE
        binding.button.visibility = View.VISIBLE
        moveNextShowBtn()
    }

    /**
     * Public entry point that reaches the private companion routine, so other classes can trigger
     * navigation.
     */
    fun navigateToNextScreen() = navigateToNextScreen(this)

    companion object {

        // The showFirstScreen preference, which reads as true when unset, sends first-time users
        // to language selection. Otherwise the destination depends on whether this app's keyboard
        // is the system default input method.
        private fun navigateToNextScreen(fragment: EntranceFragment) {
            if (fragment.diComponent.preferences().sharedPreferences.getBoolean("showFirstScreen", true)) {
                fragment.navigateTo(
                    R.id.entranceFragment,
                    ActionOnlyNavDirections(R.id.action_entranceFragment_to_languageChangeFragment)
                )
            } else {
                val isDefaultKeyboard =
                    Settings.Secure.getString(
                        fragment.activity?.contentResolver,
                        Settings.Secure.DEFAULT_INPUT_METHOD
                    )?.let {
                        // DEFAULT_INPUT_METHOD holds a flattened component such as "pkg/.Service",
                        // and only its package is compared with this app's. A null, empty or
                        // unparsable value counts as not default.
                        !TextUtils.isEmpty(it) && ComponentName.unflattenFromString(it)
                            ?.packageName == fragment.activity?.packageName
                    } ?: false

                if (isDefaultKeyboard) {
                    fragment.navigateTo(
                        R.id.entranceFragment,
                        ActionOnlyNavDirections(R.id.action_entranceFragment_to_mainActivity)
                    )
                    // The activity finishes 1500 ms after navigating to the main activity, so
                    // pressing back does not return to the entrance screen.
                    FragmentGeneral.runWithDelay(1500L) { fragment.activity?.finish() }
                } else {
                    fragment.navigateTo(
                        R.id.entranceFragment,
                        ActionOnlyNavDirections(R.id.action_entranceFragment_to_KBSelectionFragmentUpdated)
                    )
                }
            }
        }
    }
}
