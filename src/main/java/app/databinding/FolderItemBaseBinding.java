/*
 * Abstract base for a folder item binding: two final views plus mutable listener and item fields
 * that a subclass reads when binding and on click.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFolder;
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FolderClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FolderItemBaseBinding extends ViewDataBinding {

  public final TextView sizeText;

  public final ShapeableImageView thumbnail;

  /**
   * Plain public fields; assigning them sets no dirty flag and schedules no rebind.
   */
  public FolderClickListener listener;

  public ItemFolder item;

  public FolderItemBaseBinding(
      Object _bindingComponent,
      View _root,
      ShapeableImageView thumbnail,
      TextView sizeText
  ) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.sizeText = sizeText;
  }
}
