/*
 * Abstract base for the themes categories screen binding, holding its search card, preview image,
 * back button image and recycler view as final references set once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThemesCategoriesBinding extends ViewDataBinding {

  public final MaterialCardView searchCard;

  public final ShapeableImageView ivPreviewKb;

  public final ShapeableImageView ivThemesCategoriesBackBtn;

  public final RecyclerView recyclerView;

  public ThemesCategoriesBinding(
      Object _bindingComponent,
      View _root,
      MaterialCardView searchCard,
      ShapeableImageView ivPreviewKb,
      ShapeableImageView ivThemesCategoriesBackBtn,
      RecyclerView recyclerView
  ) {
    // Zero local fields: no observable object is watched, so no field change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.searchCard = searchCard;
    this.ivPreviewKb = ivPreviewKb;
    this.ivThemesCategoriesBackBtn = ivThemesCategoriesBackBtn;
    this.recyclerView = recyclerView;
  }
}
