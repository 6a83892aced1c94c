/*
 * Holds a chip group and two buttons of a theme bottom sheet. The constructor takes the chips, the
 * close button and the pick-one button in that order and stores them as chipGroup, closeButton and
 * pickOneButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class ThemeBottomSheetBaseBinding extends ViewDataBinding {
    public final MaterialButton closeButton;

    public final ChipGroup chipGroup;

    public final MaterialButton pickOneButton;

    public ThemeBottomSheetBaseBinding(Object _bindingComponent, View _root, ChipGroup chipsCategories, MaterialButton btnBotSheetClose, MaterialButton pickOneOptionBtn) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipsCategories;
        this.pickOneButton = pickOneOptionBtn;
        this.closeButton = btnBotSheetClose;
    }
}
