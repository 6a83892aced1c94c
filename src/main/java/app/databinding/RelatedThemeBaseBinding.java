/*
 * Holds the four views of a related-theme item and a mutable theme field. RelatedThemeBinding
 * reads that field on each refresh to fill the two preview images. The constructor does not set
 * theme, so it starts null, and freeOrProIcon and selectionShade are only stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RelatedThemeBaseBinding extends ViewDataBinding {
    public final ShapeableImageView freeOrProIcon;

    public final ShapeableImageView previewKeysImage;

    public final View selectionShade;

    public ItemTheme theme;

    public final ShapeableImageView previewImage;

    public RelatedThemeBaseBinding(Object _bindingComponent, View _root, ShapeableImageView freeOrProIcon, ShapeableImageView previewKeysImage, ShapeableImageView previewImage, View selectionShade) {
        super(_bindingComponent, _root, 0);
        this.freeOrProIcon = freeOrProIcon;
        this.previewKeysImage = previewKeysImage;
        this.previewImage = previewImage;
        this.selectionShade = selectionShade;
    }
}
