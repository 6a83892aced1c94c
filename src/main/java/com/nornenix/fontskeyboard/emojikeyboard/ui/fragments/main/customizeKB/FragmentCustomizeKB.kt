package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.DelegatingCallback
import app.databinding.CustomizeKeyboardBaseBinding
import app.utils.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomAlbums
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomPhotos

/** Custom keyboard: a photo from the device as the keyboard's theme, from the Albums or Photos tab. */
class FragmentCustomizeKB : BaseFragment<CustomizeKeyboardBaseBinding>(R.layout.fragment_customize_k_b) {

    override fun setupViews() {}

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Kb_Customize_Screen")
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) FragmentCustomAlbums() else FragmentCustomPhotos()
        }
        // The tab labels (Albums, Photos) come from the shared callback's tab kind.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, DelegatingCallback(this, 0)).attach()
    }
}
