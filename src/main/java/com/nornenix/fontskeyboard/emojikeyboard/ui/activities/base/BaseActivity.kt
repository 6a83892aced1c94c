/*
 * attachBaseContext runs before onCreate, so the layout that setContentView inflates already sees
 * the saved language; binding is only set in onCreate, and every back press goes to
 * handleBackPress, which a subclass overrides to do more than finish.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import di.AdConfigs
import prefs.PreferenceManager
import java.util.Locale

/** The app's base activity: its layout's binding, the saved language, and back as handleBackPress. */
abstract class BaseActivity<VB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var binding: VB
    val diComponent by lazy { AdConfigs() }

    override fun attachBaseContext(newBase: Context) {
        val locale = Locale(PreferenceManager(newBase).languageCode)
        // A copy, so the base context's own configuration is left unchanged.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPress()
        })
    }

    open fun handleBackPress() {
        finish()
    }

    fun showKeyboard(view: TextInputLayout) {
        // A layout with no edit text shows nothing.
        val editText = view.editText ?: return
        editText.requestFocus()
        getSystemService(InputMethodManager::class.java)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}
