/*
 * Variable-free binding for a theme category row. E stores 2 in dirtyFlags and requests a rebind,
 * D reports a pending rebind while the flags are non-zero, and A resets them without touching the
 * name, button or list. viewIdMap maps the name, see-all button and list ids to slots 1, 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;

public final class ThemeCategoryBinding extends ThemeCategoryBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public ThemeCategoryBinding(Object component, View root, MaterialButton seeAllButton, RecyclerView themesList, TextView categoryName) {
        super(component, root, seeAllButton, themesList, categoryName);
    }

    public final void E() {
        synchronized (this) {
            // The value 2 matters only in being non-zero, since A clears every bit and reads none.
            dirtyFlags = 2L;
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
        viewIdMap.put(R.id.theme_category_name, 1);
        viewIdMap.put(R.id.btn_see_all_themes, 2);
        viewIdMap.put(R.id.rv_themes_categories_new_ui, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers no observable fields, so false is returned for any change report.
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
        // Stores this binding as the root view's tag, where the data binding library looks it up
        // for that view.
        setRootTag(root);
    }

    /**
     * The name the mapper reads the id map by. Declared last, after the static block fills viewIdMap.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
