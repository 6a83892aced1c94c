package app.callbacks

import app.accessibility.ViewActionCommand
import app.accessibility.ViewCommandArguments
import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.core.view.Z_2
import androidx.core.view.c_2
import androidx.core.view.d_2
import androidx.lifecycle.MutableLiveData
import app.ads.Committable
import app.common.InterLoadingBinding
import app.databinding.SelectKeyboardBindingBase
import app.fonts.FontRegistry
import app.functions.ResultCallback
import app.results.ActivityResultHandler
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.KeyboardIME
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.KBSelectionFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.KBSelectionFragmentUpdated
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.FragmentCustomizeKB
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.util.concurrent.CountDownLatch

/**
 * Callback shared by several listeners: [kind] picks the body that runs and
 * [target] is the object that body acts on.
 */
class DelegatingCallback(
    val target: Any?,
    val kind: Int
) :
    ChipGroup.OnCheckedStateChangeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    ViewActionCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    OnSuccessListener<Any?>,
    ActivityResultHandler<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    OnUserEarnedRewardListener
{
    // Only the first checked chip counts. An empty selection or a chip text with no matching
    // fontName changes nothing.
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val keyboardIME = target as KeyboardIME
        if (checkedIds.isNotEmpty()) {
            val selectedChipId = checkedIds.first()
            val selectedChip = group.findViewById<Chip>(selectedChipId)
            val selectedFont = FontRegistry.fonts.find { it.fontName == selectedChip.text }
            selectedFont?.let {
                val preferences = keyboardIME.dependencies.preferences()
                val fontName = it.fontName
                val editor = preferences.sharedPreferences.edit()
                editor.putString("selectedFont", fontName)
                editor.apply()
                (Constants.keyChangesLiveData.value as MutableLiveData<Boolean>).postValue(true)
                keyboardIME.keyboardBinding?.keyboard?.invalidateAllKeys()
            }
        }
    }

    override fun apply(reference: Any?): Any? {
        return EventGDTLogger.a(target as EventGDTLogger, reference as SessionEvent)
    }

    // Kinds 11 and 12 have their own handlers. Every other kind expects target to be a Task.
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            11 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)

            12 -> return Utils.b(target as CountDownLatch, task)
        }
        return FirebaseRemoteConfig.d(target as Task<*>, task)
    }

    override fun then(reference: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, reference as ConfigContainer)
    }

    /**
     * Grants read access to the IME content when requested, hands it to the target view as
     * received content and returns true when the view consumed all of it.
     */
    fun onCommitContent(
        inputContentInfo: InterLoadingBinding,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        var decoratedOpts = opts
        // Below API 25 the flags are ignored and opts pass through unchanged.
        if (sdkVersion >= 25) {
            // Bit 1 is the read-URI-permission grant flag of InputConnectionCompat.
            if ((flags and 1) != 0) {
                try {
                    (inputContentInfo.delegate as ContentInfoSource).requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat","Can't insert content from IME; requestPermission() failed",e)
                    // If permission fails, nothing is delivered to the view.
                    return false
                }
                val inputContentInfoObject =
                    (inputContentInfo.delegate as ContentInfoSource).unwrap() as Parcelable
                // Copies the caller's Bundle so adding the extra does not change it.
                decoratedOpts = if (decoratedOpts == null) {
                    Bundle()
                } else {
                    Bundle(decoratedOpts)
                }
                decoratedOpts.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfoObject
                )
            }
        }
        val clipDescription = (inputContentInfo.delegate as ContentInfoSource).getDescription()
        val contentInfo = inputContentInfo.delegate as ContentInfoSource
        val imageUri = contentInfo.getContentUri()
        val clip = ClipData(clipDescription, ClipData.Item(imageUri))
        val flag = 2
        val inputContentInfoCompat: c_2
        // From API 31 one builder type is used and below it another. Both get the same clip and
        // flag.
        if (sdkVersion >= 31) {
            inputContentInfoCompat = InterLoadingBinding(clip, flag)
        } else {
            inputContentInfoCompat = d_2()
            inputContentInfoCompat.b = clip
            inputContentInfoCompat.c = flag
        }
        inputContentInfoCompat.m(contentInfo.getLinkUri())
        inputContentInfoCompat.setExtras(decoratedOpts)
        // Returns true only when nothing is returned as left over.
        return Z_2.j(target as View, inputContentInfoCompat.build()) == null
    }

    // Kinds 2, 3 and 4 select a store or uploader. Any other kind runs the WorkInitializer.
    override fun execute(): Any? {
        when (kind) {

            2 -> {
                return (target as EventStore).cleanUp()
            }

            3 -> {
                return (target as ClientHealthMetricsStore).loadClientMetrics()
            }

            4 -> {
                return Uploader.c(target as Uploader)
            }
        }
        return WorkInitializer.a(target as WorkInitializer)
    }

    // The ActivityResult is never read. Both branches only check whether this app's package is
    // among the enabled input methods. Kind 17 expects a KBSelectionFragment and every other kind
    // a KBSelectionFragmentUpdated.
    override fun onResult(any: Any?) {
        val result = any as ActivityResult
        when (kind) {
            17 -> {
                val fragment = target as KBSelectionFragment
                val ctx = fragment.activity
                val imm = ctx?.getSystemService("input_method") as InputMethodManager?
                val enabledInputMethods = imm?.enabledInputMethodList as List<InputMethodInfo>
                var enabled = false

                for (inputMethodInfo in enabledInputMethods) {
                    if (inputMethodInfo.packageName == ctx?.packageName) {
                        enabled = true
                    }
                }
                // When the keyboard is not enabled, the switch is reset so the UI does not show it
                // as on.
                if (!enabled) {
                    (fragment.binding as SelectKeyboardBindingBase).switchKeyboard.isChecked = false
                    fragment.showToast("Keyboard Not Enabled")
                } else {
                    // The binding is only touched while the fragment is still attached.
                    if (fragment.isAdded) {
                        (fragment.binding as SelectKeyboardBindingBase).button.isEnabled = true
                        (fragment.binding as SelectKeyboardBindingBase).switchKeyboard.isEnabled =
                            false
                    }
                }

            }

            else -> {
                val fragment = target as KBSelectionFragmentUpdated
                val ctx = fragment.activity
                val imm = ctx?.getSystemService("input_method") as InputMethodManager?
                val enabledInputMethods = imm?.enabledInputMethodList as List<InputMethodInfo>
                var enabled = false

                for (inputMethodInfo in enabledInputMethods) {
                    if (inputMethodInfo.packageName == ctx?.packageName) {
                        enabled = true
                    }
                }
                if (!enabled) {
                    fragment.showToast("Keyboard Not Enabled")
                } else {
                    if (fragment.isAdded) {
                        fragment.onKeyboardEnabled()
                    }
                }

            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: FragmentGeneral = target as FragmentCustomizeKB
        // Only positions 0 and 1 get labels. Other tabs keep their existing text.
        when (position) {
            0 -> tab.text = fragment.getLocalizedString(R.string.albums)
            1 -> tab.text = fragment.getLocalizedString(R.string.photos)
        }
    }

    override fun onSuccess(result: Any?) {
        (target as ResultCallback).invoke(result)
    }

    override fun run(canvas: Canvas) {
        // Kind 7 expects a MaskableFrameLayout. Every other kind expects a NavigationView.
        when(kind){
            7->{
                return MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            }
        }

        return NavigationView.a(target as NavigationView, canvas)
    }

    override fun perform(view: View, action: ViewCommandArguments): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 9 expects a CrashlyticsNativeComponentDeferredProxy. Every other kind expects a
        // CrashlyticsRemoteConfigListener.
        when(kind){
            9 ->CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)

            else ->RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    // Logs the reward, then passes it to the Committable target.
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("AdsInformation", "admob Rewarded onUserEarnedReward")
        (target as Committable).onRewarded()
    }
}
