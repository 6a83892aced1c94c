package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.google.android.material.imageview.ShapeableImageView;

import listeners.ThemeSelectionListener;

/**
 * theme and selectionListener are mutable and may be null. ItemThemeBinding reads them on each
 * refresh or click, and a null listener makes a click do nothing.
 */
public abstract class ThemeItemBaseBinding extends ViewDataBinding {
    public final ShapeableImageView freeOrProIcon;

    public final ShapeableImageView previewKeysImage;

    public ThemeSelectionListener selectionListener;

    public ItemTheme theme;

    public final ShapeableImageView previewImage;

    /**
     * All three image arguments share a type, so their order alone decides which field each view
     * lands in.
     */
    public ThemeItemBaseBinding(Object _bindingComponent, View _root, ShapeableImageView freeOrProIcon, ShapeableImageView previewKeysImage, ShapeableImageView previewImage) {
        super(_bindingComponent, _root, 0);
        this.freeOrProIcon = freeOrProIcon;
        this.previewKeysImage = previewKeysImage;
        this.previewImage = previewImage;
    }
}
