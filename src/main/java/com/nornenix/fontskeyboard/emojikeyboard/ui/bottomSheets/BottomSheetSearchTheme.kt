/*
 * A bottom sheet that lists theme categories as checkable chips. When a chip is chosen and the
 * pick button pressed, it dismisses itself and navigates to the category screen. The choice
 * travels through a Ref.ObjectRef shared by the chip-group listener and the pick-button handler.
 * The caller must set navigator beforehand for navigation to happen.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import app.utils.AppUtils
import android.view.View
import app.bottomsheet.BottomSheetShowListener
import app.clicks.DebouncedClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.base.BaseBottomSheetFragment
import com.google.android.material.chip.Chip
import app.consent.ConsentCallbacks
import app.databinding.ThemeBottomSheetBaseBinding
import kotlin.jvm.internal.Ref
import app.theme.ThemeCatalog
import app.themes.ThemeCategoryToListAction
import themes.ThemeNavigator

class BottomSheetSearchTheme() :
    BaseBottomSheetFragment<ThemeBottomSheetBaseBinding>(R.layout.fragment_bottom_sheet_search_theme) {

    /**
     * If there is no context on first access, lazy caches null, and no chips are ever added.
     */
    private val themeCategories by lazy { context?.let { ThemeCatalog(it) } }

    var navigator: ThemeNavigator? = null

    override fun initViews() {
        themeCategories?.categories?.forEach {
            val chip = Chip(requireContext())
            // The " Themes" suffix is stripped again on pick, e.g. "Neon" gives "Neon Themes" and
            // back to "Neon".
            chip.text = "${it.categoryName}" + " Themes"
            // Each chip gets a distinct generated id, which the chip group needs to track checked
            // state.
            chip.id = View.generateViewId()
            chip.elevation = 0f
            chip.chipStrokeWidth = 1f
            chip.isEnsureMinTouchTargetSize = false
            // One chip is picked at a time (the group is single-selection), so each chip checks.
            chip.isCheckable = true
            binding.chipGroup.addView(chip)
        }

        // A mutable box passed to the chip-group listener and read by the pick button; its element
        // starts null.
        val selectedChip: Ref.ObjectRef<Chip?> = Ref.ObjectRef()

        binding.btnBotSheetClose.setOnClickListener(
            DebouncedClickListener(
                500L,
                { dismiss() },
                0
            )
        )
        binding.chipGroup.setOnCheckedStateChangeListener(
            ConsentCallbacks(
                6,
                this,
                selectedChip
            )
        )
        binding.btnBotSheetPickOneOption.setOnClickListener(
            DebouncedClickListener(
                500L,
                {
                    // With nothing selected, the press does nothing and the sheet stays open. With
                    // no navigator, the sheet closes without navigating.
                    selectedChip.element?.let {
                        dismiss()
                        navigator?.let { nav ->
                            val name = it.text.toString().replace(" Themes", "")
                            // The event name carries the category, e.g.
                            // "Search_Theme_Category_Name_Neon".
                            AppUtils.logFirebaseEvent("Search_Theme_Category_Name_$name")
                            nav.host.navigate(
                                R.id.fragmentThemesCategories,
                                ThemeCategoryToListAction(name)
                            )
                        }
                    }
                },
                0
            )
        )

        // Skipped when the fragment has no dialog.
        dialog?.setOnShowListener(BottomSheetShowListener())
    }
}
