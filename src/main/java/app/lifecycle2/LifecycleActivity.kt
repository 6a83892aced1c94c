package app.lifecycle2

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.k_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

abstract class LifecycleActivity : Activity(), LifecycleOwner, k_2 {
    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * a goes straight to Activity.dispatchKeyEvent and bypasses the override below.
     */
    final override fun a(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor = this.window.decorView
        return if (com.bumptech.glide.e_2.j(decor, event)) true else com.bumptech.glide.e_2.k(this, decor, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decor = this.window.decorView
        return if (com.bumptech.glide.e_2.j(decor, event)) true else super.dispatchKeyShortcutEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets ReportFragment dispatch this activity's lifecycle events.
        ReportFragment.injectIfNeededIn(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The lifecycle is moved to CREATED before the platform saves state.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }


}
