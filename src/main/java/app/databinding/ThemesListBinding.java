/*
 * Abstract base for a binding that exposes one RecyclerView, fixed at construction, and watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThemesListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public ThemesListBinding(
      Object _bindingComponent,
      View _root,
      RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
