/*
 * Binds one theme item. The view mapper finds its images, A loads the theme's picture and keys
 * preview into them and attaches a click handler to the main preview, and onClick hands the theme
 * to the selection listener. theme and selectionListener are read afresh at each pass or click.
 * dirtyFlags is a bit set in which E stores 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ThemeImageBindingAdapter;
import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ClickBindingAdapterKt;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.google.android.material.imageview.ShapeableImageView;

import callback.ClickCallback;
import callback.ItemClickHandler;
import listeners.ThemeSelectionListener;

public final class ItemThemeBinding extends ThemeItemBaseBinding implements ClickCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ItemClickHandler clickListener;

    public long dirtyFlags;

    public ItemThemeBinding(View root) {
        // G fills slots 0 to 3 from root: slot 3 comes through viewIdMap, which maps the
        // free-or-pro icon id to 3, and the other slots come from the layout's binding tags.
        this(root, G(root, 4, null, viewIdMap));
    }

    // Receives the views mapped once from the layout, so the super call can take them.
    private ItemThemeBinding(View root, Object[] bindings) {
        // Slot 3 becomes freeOrProIcon, slot 2 previewKeysImage and slot 1 previewImage; slot 0 is
        // the root ConstraintLayout.
        super(null, root, (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[1]);
        dirtyFlags = -1L;
        previewKeysImage.setTag(null);
        previewImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        I(root);
        // The handler is built before E so that the pass E requests has a handler to attach.
        clickListener = new ItemClickHandler(this);
        E();
    }

    public final void E() {
        synchronized (this) {
            dirtyFlags = 4L;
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
        synchronized (this) {
            // The flags are copied and cleared under the lock and the views are set outside it, so
            // an E that arrives mid-pass leaves new flags and a new rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemTheme theme = this.theme;
        String themeKeysPreview = null;
        String themePic = null;
        // After E, 5 & 4 = 4, so both images reload; a null theme sends null strings to the
        // adapter.
        if ((5L & dirtyFlags) != 0L) {
            if (theme != null) {
                themePic = theme.getThemePic();
                themeKeysPreview = theme.getThemeKeysPreview();
            }
        }
        if ((5L & dirtyFlags) != 0L) {
            ThemeImageBindingAdapter.setThemeKeysPreview(previewKeysImage, themeKeysPreview);
            ThemeImageBindingAdapter.setThemePic(previewImage, themePic);
        }
        // Only bit 4 reattaches the click handler; a pass carrying bit 1 alone would reload only
        // the images.
        if ((dirtyFlags & 4L) != 0L) {
            ClickBindingAdapterKt.setOnRapidSafeClick(previewImage, clickListener);
        }
    }

    @Override
    public final void onClick() {
        // theme is passed on even when it is null; only a null listener skips the call.
        ItemTheme t = theme;
        ThemeSelectionListener listener = selectionListener;
        if (listener != null) {
            listener.onThemeSelected(t);
        }
    }

    static {
        viewIdMap.put(R.id.iv_theme_free_or_pro, 3);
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
     * mapBindings under the name G, which the constructor above calls.
     */
    static Object[] G(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
