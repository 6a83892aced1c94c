package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.fonts

import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FontsListBindingBase
import app.fonts.FontClickListener
import app.theme.FontItemList
import app.utils.AppUtils
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFont
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment

/**
 * The fonts: one row per font this device can show, with its name and a sample in its style. A
 * tap makes it the keyboard's font and opens the fonts preview to try it.
 */
class FragmentFontsList : BaseFragment<FontsListBindingBase>(R.layout.fragment_fonts_list), FontClickListener {

    override fun setupViews() {}

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Kb_Fonts_List_Screen")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = FontsAdapter(FontItemList().validFonts, this)
    }

    override fun onFontClick(item: ItemFont) {
        AppUtils.logFirebaseEvent("Kb_Fonts_Selected_" + item.fontName)
        diComponent.preferences().sharedPreferences.edit().putString("selectedFont", item.fontName).apply()
        // A running keyboard redraws its keys in the new font.
        Constants.kbLiveKeyChanges.postValue(true)
        navigateTo(R.id.fragmentFontsList, ActionOnlyNavDirections(R.id.action_fragmentFontsList_to_kbPreviewFontsActivity))
    }
}
