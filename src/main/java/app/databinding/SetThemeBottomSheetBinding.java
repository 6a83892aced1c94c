package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binds no variables. A clears the flags and updates no view.
 */
public final class SetThemeBottomSheetBinding extends SetThemeBottomSheetBaseBinding {
    /**
     * Six ids map to indexes 1 to 6. A repeated id would overwrite its earlier index.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags;

    public SetThemeBottomSheetBinding(Object component, View root, FrameLayout adsBannerContainer, MaterialButton confirmButton, ShapeableImageView closeIcon, ShapeableImageView previewKeysPic, ShapeableImageView previewPic, CircularProgressIndicator progressIndicator) {
        super(component, root, adsBannerContainer, confirmButton, closeIcon, previewKeysPic, previewPic, progressIndicator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class uses bit 2 as its full-refresh value. D tests for any nonzero value, so
            // the choice of bit does not change its answer.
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
            // There are no bound expressions, so clearing is the whole refresh.
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndices.put(R.id.ads_banner_place_holder_set_theme_bot_sheet, 1);
        viewIndices.put(R.id.pb_set_theme_bot_sheet, 2);
        viewIndices.put(R.id.btn_set_theme_confirm, 3);
        viewIndices.put(R.id.iv_set_theme_preview_pic, 4);
        viewIndices.put(R.id.iv_set_theme_preview_keys_pic, 5);
        viewIndices.put(R.id.iv_bot_sheet_set_theme_close_btn, 6);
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
