/*
 * Lists theme categories in a two-column vertical staggered grid fed from ThemeCatalog, with
 * spacing between items. Category clicks and the search bottom sheet both report back through
 * ThemesCategoriesCallbacks bound to this fragment. A preview button opens the keyboard preview
 * activity, and back navigation defers to MainActivity while Constants.sectionFromKeyboard is set.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview.AdapterThemesCategories
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSearchTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import app.utils.AppUtils
import app.clicks.DebouncedClickListener
import app.ui.SpacingDecoration
import app.databinding.ThemesCategoriesBinding
import app.theme.ThemeCatalog
import androidx.navigation.ActionOnlyNavDirections
import themeui.ThemesCategoriesCallbacks

class FragmentThemesCategories : BaseFragment<ThemesCategoriesBinding>(R.layout.fragment_themes_categories) {
    lateinit var themesAdapter: AdapterThemesCategories
    /**
     * Built on first use. It is null when the fragment has no context, and in that case the
     * adapter receives a null list.
     */
    private val dpThemes: ThemeCatalog? by lazy {
        context?.let { ThemeCatalog(it) }
    }

    override fun setupViews() {}
    override fun navigateUp() {
        // While sectionFromKeyboard is set, back goes to MainActivity's own back handling instead of
        // popping this fragment.
        if (Constants.sectionFromKeyboard != null) {
            (activity as MainActivity).handleBackPress()
        }else{
            super.navigateUp()
        }
    }
    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Kb_Themes_Categories_Screen")
        themesAdapter = AdapterThemesCategories(ThemesCategoriesCallbacks(this@FragmentThemesCategories))
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Spacing comes from the _4sdp dimension and is applied to the grid through
        // SpacingDecoration.
        val itemSpacing = resources.getDimensionPixelSize(R.dimen._4sdp)
        val itemDecoration = SpacingDecoration(itemSpacing)
        binding.themeCategoriesList.addItemDecoration(itemDecoration)
        binding.themeCategoriesList.layoutManager = layoutManager
        themesAdapter.submitList(dpThemes?.categories)
        binding.themeCategoriesList.adapter = themesAdapter

        binding.cvSearchTheme.setOnClickListener(DebouncedClickListener(500) {
            // Each click creates a new search sheet and shows it on the parent fragment manager,
            // with its navigator routed back to this fragment.
            BottomSheetSearchTheme().apply {
                navigator = ThemesCategoriesCallbacks(this@FragmentThemesCategories)
                show(this@FragmentThemesCategories.parentFragmentManager, "Search Theme")
            }
        })

        // Uses a 1000 ms debounce instead of the other buttons' 500 ms, ignoring repeated taps
        // within a second.
        binding.ivPreviewKb.setOnClickListener(DebouncedClickListener(1000,{
            navigateTo(
                R.id.fragmentThemesCategories,
                ActionOnlyNavDirections(R.id.action_fragmentThemesCategories_to_kbPreviewActivity2)
            )
        }))
        // Goes through the overridden navigateUp, so the sectionFromKeyboard check applies here as
        // well.
        binding.ivThemesCategoriesBackBtn.setOnClickListener(DebouncedClickListener(500) {
            navigateUp()
        })

    }
}
