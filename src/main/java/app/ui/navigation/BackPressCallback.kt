package app.ui.navigation

import androidx.activity.OnBackPressedCallback
import app.callbacks.ActionCallback
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseNavFragment

/**
 * kind decides what target must be: 0 ActionCallback, anything else BaseNavFragment.
 * A mismatched target throws ClassCastException on back press.
 */
class BackPressCallback : OnBackPressedCallback {

    val kind: Int
    val target: Any

    // The extra flag only selects this constructor; the callback always starts disabled
    constructor(kind: Int, target: Any, marker: Boolean) : super(false) {
        this.kind = kind
        this.target = target
    }

    /**
     * This constructor starts the callback enabled.
     */
    constructor(target: Any, kind: Int) : super(true) {
        this.kind = kind
        this.target = target
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (target as ActionCallback).invoke()
            }

            else -> {
                (target as BaseNavFragment).navigateUp()
            }
        }
    }
}
