/*
 * Declares abstract hooks for a transition between two SystemBarStyle values on a window, with
 * no-op defaults for the optional ones. A companion holds stateless helpers: argument checks and
 * clamping, reading typed resource attributes, Bundle and MotionEvent queries, Firebase analytics
 * and Crashlytics logging, and a TextView setter that avoids needless updates. The helpers share
 * no state, so they can be called in any order.
 */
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
import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResult
import androidx.core.os.BundleCompat
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import kotlin.math.max
import kotlin.math.min
import androidx.savedstate.SavedStateRegistryOwner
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
        firstStyle: SystemBarStyle,
        secondStyle: SystemBarStyle,
        window: Window,
        sharedBackgroundView: View,
        firstFlag: Boolean,
        secondFlag: Boolean
    )

    companion object {
        fun checkArgument(argument: Boolean) {
            if (!argument) throw IllegalArgumentException()
        }

        // The upper bound is fixed at 1073741823, so minValue above it throws. Otherwise value 5
        // with minValue 10 gives 10, and Int.MAX_VALUE gives 1073741823.
        fun clampToRange(value: Int, minValue: Int): Int {
            if (minValue > 1073741823) {
                throw IllegalArgumentException(
                    String.format(
                        "min (%s) must be less than or equal to max (%s)",
                        minValue,
                        1073741823
                    )
                )
            }
            return min(max(value, minValue), 1073741823)
        }

        // A missing attribute or one of any other type returns defValue. A fraction is scaled by
        // base and rounded, so 50% with base 200 gives 100.
        fun getDimensionOrFraction(typedArray: TypedArray, index: Int, base: Int, defValue: Int): Int {
            val value = typedArray.peekValue(index) ?: return defValue
            return when (value.type) {
                TypedValue.TYPE_DIMENSION -> typedArray.getDimensionPixelOffset(index, defValue)
                TypedValue.TYPE_FRACTION -> Math.round(typedArray.getFraction(index, base, base, defValue.toFloat()))
                else -> defValue
            }
        }

        fun getParcelableCompat(
            bundle: Bundle,
            key: String?
        ): Any? {
            // API 34 and later use the typed BundleCompat lookup. Older versions fetch untyped and
            // return null unless the stored value is an ActivityResult.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                val parcelable: Parcelable? = bundle.getParcelable(key)
                if (ActivityResult::class.java.isInstance(parcelable)) parcelable else null
            }
        }

        fun hasButton(motionEvent: MotionEvent, buttonMask: Int): Boolean {
            // Every bit of buttonMask must be pressed: with buttonState 0b011, mask 0b010 gives
            // true and mask 0b110 gives false. A zero mask always gives false.
            return if (buttonMask == 0) false
            else (motionEvent.buttonState and buttonMask) == buttonMask
        }

        fun <T> T.toSingletonList(): List<T> {
            return Collections.singletonList(this)
        }

        // Sends the event with a bundle whose key and value are both the event name. Any exception
        // is handed to logException instead of reaching the caller.
        fun logFirebaseEvent(event: String) {
            try {

                Firebase.analytics.logEvent(
                    event, Bundle().apply {
                        putString(event, event)
                    })
                Log.d("firebase_tag", "postFirebaseEvent:$event successfully sent")
            } catch (e: Exception) {
                "post_event_crash > $event".logException(e)
            }
        }

        // The JvmName keeps this from clashing with the String.logException extension, which
        // compiles to the same (String, Exception) JVM signature.
        @JvmName("logExceptionFor")
        fun logException(tag: String, e: Exception) = tag.logException(e)

        // Uses the receiver string as both the Crashlytics log line and the Logcat tag. If
        // Crashlytics throws, the error is still written to Logcat.
        fun String.logException(e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().log(this)
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(this, "recordException: ${e.message}")
            } catch (ex: Exception) {
                Log.e(this, "recordException: ${e.message}")
            }
        }

        fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
            // Stores the owner in the view's tags under the saved-state registry id; passing null
            // stores null.
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun TextView.setTextIfChanged(newText: String?) {
            val currentText = text
            // Returns early when newText is the very same object as the current text, or when
            // newText is null and the current text is already empty.
            if (newText !== currentText && (newText != null || currentText.length != 0)) {
                val needUpdate =
                    if ((newText as Any?) is Spanned) !(newText == currentText)
                    else !((newText == null) == (currentText == null) && (newText == null || newText.contentEquals(currentText)))
                if (needUpdate) {
                    setText(newText)
                }
            }
        }

    }
}
