/*
 * Presents the categories of a ThemeCatalog twice, as recycler view rows and as tabs in the same
 * order. A ThemeScrollListener and a ThemeTabSelectedListener both receive this fragment and share
 * the scrollingToTab flag. Tapping a row navigates on with that category's name.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes

import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview.AdapterThemesNewUi
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import app.theme.ThemeCatalog
import app.databinding.AllThemesBaseBinding
import app.themes.ThemeScrollListener
import app.themes.ThemeTabSelectedListener
import app.utils.AppUtils

class FragmentThemesNewUI : BaseFragment<AllThemesBaseBinding>(R.layout.fragment_themes_new_u_i) {


    /**
     * Lazy caches its first result, so if there is no context on first access the catalog stays
     * null and both the list and the tabs stay empty.
     */
    private val dpThemes: ThemeCatalog? by lazy {
        context?.let { ThemeCatalog(it) }
    }
    lateinit var adapterThemesNewUi: AdapterThemesNewUi
    /** Set while the list scrolls to a selected tab's row (ThemeTabSelectedListener). */
    var scrollingToTab = false

    override fun setupViews() {
        adapterThemesNewUi =
            AdapterThemesNewUi(viewLifecycleOwner, ::onClick)
        binding.recyclerView.adapter = adapterThemesNewUi
        adapterThemesNewUi.submitList(dpThemes?.categories)
    }

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Kb_Themes_List_Screen")
        binding.recyclerView.addOnScrollListener(ThemeScrollListener(this))
        // One tab per category, added in catalog order so the tab order matches the adapter's
        // rows.
        dpThemes?.categories?.forEach { category ->
            binding.tabLayout.newTab().also { tab ->
                tab.text = category.categoryName
                // A custom TextView lets the tab label take R.style.TabTextAppearance.
                val tabTextView = TextView(requireContext()).apply {
                    text = tab.text
                    setTextAppearance(R.style.TabTextAppearance)
                }
                tab.customView = tabTextView
                binding.tabLayout.addTab(tab)
            }
        }
        // Registered after the tabs are added, so the first tab being selected during addTab does
        // not reach it.
        binding.tabLayout.addOnTabSelectedListener(ThemeTabSelectedListener(this))
    }

    private fun onClick(itemTheme: ItemThemeCategory) {
        // The tapped category's name becomes the destination's argument.
        findNavController().navigate(
            FragmentThemesNewUIDirections.actionFragmentThemesListToNew(
                itemTheme.categoryName
            )
        )
    }


    override fun navigateUp() {
        // While sectionFromKeyboard is set, back goes to the activity's handler instead of the default.
        if (Constants.sectionFromKeyboard != null) {
            (activity as MainActivity).handleBackPress()
        } else {
            super.navigateUp()
        }
    }
}
