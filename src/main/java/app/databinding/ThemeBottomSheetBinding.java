/*
 * Variable-free binding for the theme bottom sheet. E stores 1 in dirtyFlags and requests a rebind
 * through H, D reports whether any bit is set, and A clears the flags without touching the chips
 * or buttons. viewIdMap lists seven layout ids in slots 1 to 7, and four of them have no field in
 * the base binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ThemeBottomSheetBinding extends ThemeBottomSheetBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public ThemeBottomSheetBinding(Object component, View root, ChipGroup categoriesChips, MaterialButton closeButton, MaterialButton pickOneButton) {
        // categoriesChips, closeButton and pickOneButton are forwarded in the base constructor's
        // order.
        super(component, root, categoriesChips, closeButton, pickOneButton);
    }

    public final void E() {
        synchronized (this) {
            // E overwrites the flags instead of adding to them; with 1 as the only bit in use, the
            // result is the same either way.
            dirtyFlags = 1L;
        }
        H();
    }

    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // E, D and A are this class's names for these members; the runtime reaches them through
    // ViewDataBinding's own names.
    @Override
    public void invalidateAll() {
        E();
    }

    @Override
    public boolean hasPendingBindings() {
        return D();
    }

    @Override
    protected void executeBindings() {
        A();
    }

    void H() {
        requestRebind();
    }

    public void I(View root) {
        setRootTag(root);
    }

    /**
     * The name the mapper reads the id map by. Declared last, after the static block fills viewIdMap.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
