/*
 * Abstract base for an image item binding: a fixed thumbnail view plus listener and item fields
 * that the subclass reads at click time, not at bind time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.handlers.TaggedDelegate;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

  public final ShapeableImageView thumbnail;

  public TaggedDelegate listener;

  public ItemImage item;

  public ImageItemBaseBinding(
      Object _bindingComponent,
      View _root,
      ShapeableImageView thumbnail
  ) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
  }
}
