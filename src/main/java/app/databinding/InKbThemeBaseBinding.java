package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.InKbThemeClickListener;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * item and listener are public fields that can change after construction. Only the two image
 * views are fixed, and assigning these fields sets no dirty flag.
 */
public abstract class InKbThemeBaseBinding extends ViewDataBinding {

  public InKbThemeClickListener listener;

  public final ShapeableImageView previewImage;

  public final ShapeableImageView themeImage;

  public ItemTheme item;

  public InKbThemeBaseBinding(
      Object _bindingComponent,
      View _root,
      ShapeableImageView previewImage,
      ShapeableImageView themeImage
  ) {
    super(_bindingComponent, _root, 0);
    this.previewImage = previewImage;
    this.themeImage = themeImage;
  }
}
