package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds no variables. A clears the flags and updates no view.
 */
public final class ThemeCategoryBinding extends ThemeCategoryBaseBinding {
    /**
     * Three ids map to indexes 1 to 3, one for each view field.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags;

    public ThemeCategoryBinding(Object component, View root, MaterialButton seeAllButton, RecyclerView themesList, TextView categoryName) {
        super(component, root, seeAllButton, themesList, categoryName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh value here, and any nonzero value makes D true.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndices.put(R.id.theme_category_name, 1);
        viewIndices.put(R.id.btn_see_all_themes, 2);
        viewIndices.put(R.id.rv_themes_categories_new_ui, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
