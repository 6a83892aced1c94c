package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the themes screen views that other code reaches directly. Each is set once in the
 * constructor and never reassigned.
 */
public abstract class ThemesCategoriesBinding extends ViewDataBinding {

  public final MaterialCardView searchCard;

  public final ShapeableImageView titleIcon;

  public final ShapeableImageView previewImage;

  public final RecyclerView recyclerView;

  public ThemesCategoriesBinding(
      Object _bindingComponent,
      View _root,
      MaterialCardView searchCard,
      ShapeableImageView titleIcon,
      ShapeableImageView previewImage,
      RecyclerView recyclerView
  ) {
    // A local field count of zero means this binding observes no fields for changes.
    super(_bindingComponent, _root, 0);
    this.searchCard = searchCard;
    this.titleIcon = titleIcon;
    this.previewImage = previewImage;
    this.recyclerView = recyclerView;
  }
}
