/*
 * Abstract base for a theme category row binding, holding a fixed RecyclerView and a mutable item
 * whose category the subclass writes as the row title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemInKBThemeCategories;

public abstract class InKbThemeCategoriesBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public ItemInKBThemeCategories item;

  public InKbThemeCategoriesBaseBinding(
      Object _bindingComponent,
      View _root,
      RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
