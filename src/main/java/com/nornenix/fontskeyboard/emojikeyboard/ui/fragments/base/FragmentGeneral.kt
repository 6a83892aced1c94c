package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

/** The app's base fragment: delayed actions, strings and messages. */
abstract class FragmentGeneral : Fragment() {

    /** Runs action on the main thread after ms, while this fragment is still added. */
    fun runDelayed(ms: Long, action: () -> Unit) {
        handler.postDelayed({ if (isAdded) action() }, ms)
    }

    fun getStringRes(id: Int): String = getString(id)

    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun logMessage(message: String) {
        Log.d(javaClass.simpleName, message)
    }

    open fun initObservers() {}

    companion object {
        private val handler = Handler(Looper.getMainLooper())

        fun runWithDelay(ms: Long, action: () -> Unit) {
            handler.postDelayed(action, ms)
        }

        fun showToast(fragment: Fragment, message: String) {
            fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }
}
