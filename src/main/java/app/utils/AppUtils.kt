package app.utils

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.G_2
import androidx.activity.result.ActivityResult
import androidx.fragment.app.SpecialEffectsController
import app.version.BundleCompat
import client.ClientComponent
import client.ClientConfig
import client.ClientHolder
import client.ServiceClient
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import format.StringFormat
import kotlin.collections.builders.ListBuilder
import kotlin.math.max
import kotlin.math.min
import navigation.NavigatorName
import navigation.NavigatorRegistry
import owner.SavedStateOwner
import java.util.Collections

abstract class AppUtils {

    open fun setEnabledState(enabled: Boolean) {
    }

    open fun onWindowChanged(window: Window) {
    }

    abstract fun canProceed(): Boolean

    abstract fun finishTransition()

    abstract fun onStarted()

    abstract fun onVisibilityChanged(visible: Boolean)

    abstract fun startTransition(
        firstStyle: G_2,
        secondStyle: G_2,
        window: Window,
        sharedBackgroundView: View,
        firstFlag: Boolean,
        secondFlag: Boolean
    )

    companion object {
        var poolHead: PoolItem? = null
        var poolSize: Long = 0

        fun View.getVisibilityState(): SpecialEffectsController.Operation.State {
            return when {
                // Alpha 0 on a VISIBLE view counts as INVISIBLE, so this test must stay before the
                // plain VISIBLE branch.
                this.alpha == 0f && visibility == View.VISIBLE -> SpecialEffectsController.Operation.State.INVISIBLE
                visibility == View.VISIBLE -> SpecialEffectsController.Operation.State.VISIBLE
                visibility == View.INVISIBLE -> SpecialEffectsController.Operation.State.INVISIBLE
                visibility == View.GONE -> SpecialEffectsController.Operation.State.GONE
                else -> throw IllegalArgumentException(
                    StringFormat.join(visibility, "Unknown visibility "))
            }
        }

        fun ListBuilder<*>.checkAndSet(): ListBuilder<*> {
            if (e != null) throw IllegalStateException()
            h()
            d = true
            // Returns the shared ListBuilder.g instead of this when c is not positive.
            return if (c <= 0) ListBuilder.g
            else this
        }

        fun checkArgument(argument: Boolean) {
            if (!argument) throw IllegalArgumentException()
        }

        fun clampToRange(value: Int, minValue: Int): Int {
            // The upper bound is fixed at 1073741823 (2^30 - 1), so a larger minValue has no valid
            // range.
            if (minValue > 1073741823) {
                throw IllegalArgumentException(
                    com.bumptech.glide.f_2.k(
                        "min (%s) must be less than or equal to max (%s)",
                        minValue,
                        1073741823
                    )
                )
            }
            // For example, value 5 with minValue 10 gives 10, and Int.MAX_VALUE gives 1073741823.
            return min(max(value, minValue), 1073741823)
        }

        fun getSharedInstance(context: Context): ServiceClient {
            // Lazily creates the shared component once per process
            val component: ClientComponent = synchronized(ClientHolder::class.java) {
                if (ClientHolder.component == null) {
                    val applicationContext = context.applicationContext
                    // Uses the application context when available, falling back to the given
                    // context when it is null.
                    val config = ClientConfig(applicationContext ?: context, 0)
                    ClientHolder.component = ClientComponent(config)
                }
                ClientHolder.component
            }
            return component.provider.get() as ServiceClient
        }

        fun getDimensionOrFraction(typedArray: TypedArray, index: Int, base: Int, defValue: Int): Int {
            val value = typedArray.peekValue(index) ?: return defValue
            return when (value.type) {
                TypedValue.TYPE_DIMENSION -> typedArray.getDimensionPixelOffset(index, defValue)
                // Fractions scale by base and then round. For example, "50%" with base 200 gives
                // 100.
                TypedValue.TYPE_FRACTION -> Math.round(typedArray.getFraction(index, base, base, defValue.toFloat()))
                else -> defValue
            }
        }

        fun getNavigatorName(navigatorClass: Class<*>): String {
            // Names are cached per class, so the annotation lookup runs only on a cache miss.
            var name = NavigatorRegistry.nameCache[navigatorClass] as String?
            if (name == null) {
                val annotation: NavigatorName? = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                // A missing or empty name throws IllegalArgumentException.
                require(!(name == null || name.isEmpty())) {
                    "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
                }
                NavigatorRegistry.nameCache[navigatorClass] = name
            }
            return name!!
        }

        fun getParcelableCompat(
            bundle: Bundle,
            key: String?
        ): Any? {
            return if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                val parcelable: Parcelable? = bundle.getParcelable(key)
                // Below SDK 34 the type is checked by hand, so a value of another class yields
                // null.
                if (ActivityResult::class.java.isInstance(parcelable)) parcelable else null
            }
        }

        fun hasButton(motionEvent: MotionEvent, buttonMask: Int): Boolean {
            // A zero mask reports false. Otherwise every bit in the mask must be pressed; for
            // example, mask 0b11 needs both buttons down.
            return if (buttonMask == 0) false
            else (motionEvent.buttonState and buttonMask) == buttonMask
        }

        fun <T> T.toSingletonList(): List<T> {
            return Collections.singletonList(this)
        }

        fun String.logFirebaseEvent() {
            try {

                Firebase.analytics.logEvent(
                    this, Bundle().apply {
                        // The event name also serves as the key and the value of its single
                        // parameter.
                        putString(this@logFirebaseEvent, this@logFirebaseEvent)
                    })
                Log.d("firebase_tag", "postFirebaseEvent:$this successfully sent")
            } catch (e: Exception) {
                "post_event_crash > $this".logException(e)
            }
        }

        // If Crashlytics throws, the error still reaches Logcat, tagged with the receiver string.
        fun String.logException(e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().log(this)
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(this, "recordException: ${e.message}")
            } catch (ex: Exception) {
                Log.e(this, "recordException: ${e.message}")
            }
        }

        fun recycle(poolItem: PoolItem) {
            // Only detached items are accepted. Frozen items are not pooled.
            if (poolItem.next != null || poolItem.prev != null) throw IllegalArgumentException()
            if (poolItem.frozen) {
                return // Ignore frozen
            }
            synchronized(AppUtils::class.java) {
                // Each item counts as 8192, so the pool holds at most 8 items (65536 / 8192).
                // Extra items are simply not kept.
                if (poolSize + 8192L <= 65536L) {
                    poolSize += 8192L
                    poolItem.next = poolHead
                    // Resetting limit and pos makes a reused item start empty.
                    poolItem.limit = 0
                    poolItem.pos = 0
                    poolHead = poolItem
                }
            }
        }

        fun View.setSavedStateOwner(owner: SavedStateOwner?) {
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        fun TextView.setTextIfChanged(newText: String?) {
            val currentText = text
            // Skips the update when both refer to the same object, or when newText is null and the
            // current text is empty.
            if (newText !== currentText && (newText != null || currentText.length != 0)) {
                val needUpdate =
                    if ((newText as Any?) is Spanned) !(newText == currentText)
                    else !((newText == null) == (currentText == null) && (newText == null || newText.contentEquals(currentText)))
                if (needUpdate) {
                    setText(newText)
                }
            }
        }

        fun obtain(): PoolItem {
            // Uses the same lock as recycle, so poolHead and poolSize change together.
            synchronized(AppUtils::class.java) {
                if (null != poolHead) {
                    val ret = poolHead!!
                    poolHead = poolHead!!.next
                    ret.next = null
                    poolSize -= 8192L
                    return ret
                }
            }
            // An empty pool allocates a fresh item outside the lock.
            return PoolItem()
        }
    }
}
