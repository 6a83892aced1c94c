/*
 * Refreshes a related-theme item. E marks it dirty with bit 2 and requests a rebind, and A later
 * reads the theme field and passes its two image strings to ThemeImageBindingAdapter. D reports a
 * pending refresh while any bit is set. The constructor takes the views directly, and viewIdMap
 * maps the selection shade id to slot 3 and the free-or-pro icon id to slot 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ThemeImageBindingAdapter;
import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Loads the two preview images from theme. Unlike ItemThemeBinding, it attaches no click handler.
 */
public final class RelatedThemeBinding extends RelatedThemeBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * E sets bit 2, and the mask 3 in A also accepts bit 1.
     */
    public long dirtyFlags;

    public RelatedThemeBinding(Object component, View root, ShapeableImageView freeOrProIcon, ShapeableImageView previewKeysImage, ShapeableImageView previewImage, View selectionShade) {
        super(component, root, freeOrProIcon, previewKeysImage, previewImage, selectionShade);
    }

    public final void E() {
        synchronized (this) {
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock and the image loads run outside it, so
        // an E during the loads sets the flags anew and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemTheme theme = this.theme;
        String themeKeysPreview = null;
        String themePic = null;
        // After E, dirtyFlags is 2 and 2 & 3 = 2, so the images load; with a null theme both
        // strings stay null and null is handed to the adapter.
        if ((dirtyFlags & 3L) != 0L) {
            if (theme != null) {
                themePic = theme.getThemePic();
                themeKeysPreview = theme.getThemeKeysPreview();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            ThemeImageBindingAdapter.setThemeKeysPreview(previewKeysImage, themeKeysPreview);
            ThemeImageBindingAdapter.setThemePic(previewImage, themePic);
        }
    }

    static {
        viewIdMap.put(R.id.view_related_theme_selection_shade, 3);
        viewIdMap.put(R.id.iv_related_theme_free_or_pro, 4);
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
