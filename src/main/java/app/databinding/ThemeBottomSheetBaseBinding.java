package app.databinding;

import android.view.View;

import androidx.databinding.d_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class ThemeBottomSheetBaseBinding extends d_2 {
    public final MaterialButton closeButton;

    public final ChipGroup chipGroup;

    public final MaterialButton pickOneButton;

    /**
     * pickOneOptionBtn and btnBotSheetClose are both MaterialButtons. Swapping them compiles, but
     * pickOneButton and closeButton would then get the wrong views.
     */
    public ThemeBottomSheetBaseBinding(Object _bindingComponent, View _root, ChipGroup chipsCategories, MaterialButton pickOneOptionBtn, MaterialButton btnBotSheetClose) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipsCategories;
        this.pickOneButton = pickOneOptionBtn;
        this.closeButton = btnBotSheetClose;
    }
}
