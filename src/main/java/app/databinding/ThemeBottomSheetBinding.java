package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Binds no variables. In the shown code the flags are 0 or 1, and A only clears them.
 */
public final class ThemeBottomSheetBinding extends ThemeBottomSheetBaseBinding {
    /**
     * Seven ids map to indexes 1 to 7. Some of them, such as the title and the icon, have no field
     * in this binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public ThemeBottomSheetBinding(Object component, View root, ChipGroup categoriesChips, MaterialButton pickOneButton, MaterialButton closeButton) {
        super(component, root, categoriesChips, pickOneButton, closeButton);
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Bit 1 marks the binding dirty, and D keeps reporting true until A clears it.
            dirtyFlags = 1L;
        }
        H();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.rel_view_bottom_sheet, 1);
        viewIdMap.put(R.id.iv_bot_sheet_icon, 2);
        viewIdMap.put(R.id.tv_bot_sheet_title, 3);
        viewIdMap.put(R.id.bot_sheet_chips_title, 4);
        viewIdMap.put(R.id.bot_sheet_themes_categories_chips, 5);
        viewIdMap.put(R.id.btn_bot_sheet_pick_one_option, 6);
        viewIdMap.put(R.id.btn_bot_sheet_close, 7);
    }
}
