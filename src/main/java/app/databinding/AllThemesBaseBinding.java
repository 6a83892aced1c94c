/*
 * Abstract binding base holding a RecyclerView and a TabLayout as final references, set once at
 * construction; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class AllThemesBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public AllThemesBaseBinding(
      Object _bindingComponent,
      View _root,
      RecyclerView recyclerView,
      TabLayout tabLayout
  ) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
