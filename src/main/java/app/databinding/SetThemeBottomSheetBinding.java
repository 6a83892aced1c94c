/*
 * Variable-free binding for the set-theme bottom sheet, whose refresh cycle only tracks a pending
 * flag. E stores 2 in dirtyFlags and requests a rebind, D reports the flag, and A clears it
 * without touching any view. viewIdMap gives slots 1 to 6 to the banner, progress indicator,
 * confirm button, preview, keys preview and close icon ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SetThemeBottomSheetBinding extends SetThemeBottomSheetBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public SetThemeBottomSheetBinding(Object component, View root, FrameLayout adsBannerContainer, MaterialButton confirmButton, ShapeableImageView closeIcon, ShapeableImageView previewKeysPic, ShapeableImageView previewPic, CircularProgressIndicator progressIndicator) {
        // Arguments are forwarded in the base constructor's order: closeIcon comes before the two
        // previews, and the keys preview comes before the main preview.
        super(component, root, adsBannerContainer, confirmButton, closeIcon, previewKeysPic, previewPic, progressIndicator);
    }

    public final void E() {
        synchronized (this) {
            // 2 is the only value E writes, and D treats any non-zero value as pending, so the
            // chosen bit has no other effect here.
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
        viewIdMap.put(R.id.ads_banner_place_holder_set_theme_bot_sheet, 1);
        viewIdMap.put(R.id.pb_set_theme_bot_sheet, 2);
        viewIdMap.put(R.id.btn_set_theme_confirm, 3);
        viewIdMap.put(R.id.iv_set_theme_preview_pic, 4);
        viewIdMap.put(R.id.iv_set_theme_preview_keys_pic, 5);
        viewIdMap.put(R.id.iv_bot_sheet_set_theme_close_btn, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false signals that this binding takes no variables, whatever the id.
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
