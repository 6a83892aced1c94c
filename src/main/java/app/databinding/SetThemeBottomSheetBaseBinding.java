/*
 * Holds the views of a set-theme bottom sheet: a banner FrameLayout, a confirm button, a close
 * icon, two preview images and a progress indicator. It has no refresh logic;
 * SetThemeBottomSheetBinding adds it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class SetThemeBottomSheetBaseBinding extends ViewDataBinding {
    public final FrameLayout adsBannerContainer;

    public final ShapeableImageView closeIcon;

    public final MaterialButton confirmButton;

    public final CircularProgressIndicator progressIndicator;

    public final ShapeableImageView previewKeysPic;

    public final ShapeableImageView previewPic;

    /**
     * previewPic, previewKeysPic and closeIcon share a type and are assigned by position:
     * closeIcon, then setThemePreviewKeysPic, then setThemePreviewPic. frameLayout becomes
     * adsBannerContainer.
     */
    public SetThemeBottomSheetBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, MaterialButton confirmBtn, ShapeableImageView closeIcon, ShapeableImageView setThemePreviewKeysPic, ShapeableImageView setThemePreviewPic, CircularProgressIndicator progressIndicator) {
        // The 0 registers no observable local fields, so no field can trigger a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.adsBannerContainer = frameLayout;
        this.confirmButton = confirmBtn;
        // Because the three image parameters share a type, swapping two of them at a call site
        // swaps the stored views without a compile error.
        this.previewPic = setThemePreviewPic;
        this.previewKeysPic = setThemePreviewKeysPic;
        this.closeIcon = closeIcon;
        this.progressIndicator = progressIndicator;
    }
}
