/*
 * Concrete binding for the apply-theme layout, which has no variables: setVariable and
 * onFieldChange reject everything, and the refresh cycle only tracks whether a rebind is pending.
 * invalidateAll sets dirtyFlags through E and asks the runtime for a rebind through H.
 * hasPendingBindings reports the flag through D, and executeBindings clears it through A without
 * touching any view. The static viewIdMap gives seven layout ids slots 1 to 7 and is published as
 * viewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ApplyThemeBinding extends ApplyThemeBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * A non-zero value means a refresh is pending; E writes 1 and A writes 0.
     */
    public long dirtyFlags;

    public ApplyThemeBinding(Object component, View root, FrameLayout adsBannerContainer, MaterialButton cancelButton, MaterialButton confirmButton, ShapeableImageView previewKeysPic, ShapeableImageView previewPic, CircularProgressIndicator progressIndicator, RecyclerView relatedThemesList) {
        super(component, root, adsBannerContainer, cancelButton, confirmButton, previewKeysPic, previewPic, progressIndicator, relatedThemesList);
    }

    public final void E() {
        // The lock keeps this write from interleaving with D's read or A's reset on another
        // thread.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so the runtime's scheduling runs
        // without this binding's monitor held.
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
        // Nothing is bound from variables here, so clearing the flag is the whole refresh and the
        // views keep whatever state other code gave them.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.iv_apply_theme_preview_pic, 1);
        viewIdMap.put(R.id.iv_apply_theme_preview_keys_pic, 2);
        viewIdMap.put(R.id.btn_apply_theme_confirm, 3);
        viewIdMap.put(R.id.btn_apply_theme_cancel, 4);
        viewIdMap.put(R.id.pb_apply_theme, 5);
        viewIdMap.put(R.id.ads_banner_place_holder_apply_theme, 6);
        viewIdMap.put(R.id.rv_apply_theme_related_themes, 7);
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
