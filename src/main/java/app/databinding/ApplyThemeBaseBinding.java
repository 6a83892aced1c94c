/*
 * Holds typed references to the views of a theme-applying screen: a preview image and a keys
 * preview image, confirm and cancel buttons, a circular progress indicator, a related-themes
 * RecyclerView and a FrameLayout for a banner. It only stores the views its constructor receives.
 * ApplyThemeBinding adds the refresh cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ApplyThemeBaseBinding extends ViewDataBinding {
    public final FrameLayout adsBannerContainer;

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView relatedThemesList;

    public final ShapeableImageView previewKeysPic;

    public final ShapeableImageView previewPic;

    public ApplyThemeBaseBinding(Object _bindingComponent, View _root, FrameLayout adsBannerContainer, MaterialButton cancelButton, MaterialButton confirmButton, ShapeableImageView previewPicKeys, ShapeableImageView previewPic, CircularProgressIndicator progressIndicator, RecyclerView relatedThemesList) {
        // The third argument 0 registers no observable local fields, so no field change takes part
        // in refreshing this binding.
        super(_bindingComponent, _root, 0);
        this.adsBannerContainer = adsBannerContainer;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.previewPic = previewPic;
        // The parameter previewPicKeys is stored in previewKeysPic, and callers pass it before
        // previewPic.
        this.previewKeysPic = previewPicKeys;
        this.progressIndicator = progressIndicator;
        this.relatedThemesList = relatedThemesList;
    }
}
