package app.ui.navigation

import androidx.activity.x_2
import androidx.fragment.app.Y_2
import androidx.navigation.d_2
import callbacks.ActionCallback
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseNavFragment

/**
 * kind decides what target must be: 0 ActionCallback, 1 Y_2, 2 d_2, anything else BaseNavFragment.
 * A mismatched target throws ClassCastException on back press.
 */
class BackPressCallback : x_2 {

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

    override fun a() {
        when (kind) {
            0 -> {
                (target as ActionCallback).invoke()
            }

            1 -> {
                val groupCallback = target as Y_2
                groupCallback.x(true)
                if (groupCallback.h.a) {
                    groupCallback.N()
                } else {
                    groupCallback.g.c()
                }
            }

            2 -> {
                val navController = target as d_2
                if (navController.g.isEmpty()) {
                    // Nothing to pop so do nothing
                } else {
                    val currentGraph = navController.f()
                    val id = currentGraph.h
                    // b() runs only when l() on the current graph's id returns true.
                    if (navController.l(id, true, false)) {
                        navController.b()
                    }
                }
            }

            else -> {
                (target as BaseNavFragment).navigateUp()
            }
        }
    }
}
