package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.tabs.TabLayout;

public final class AllThemesBinding extends AllThemesBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab_layout_themes, 1);
    sViewsWithIds.put(R.id.rv_all_themes_new_ui, 2);
  }

  /**
   * This stays 0 because the constructor does not call E(). Nothing is pending until E() sets bit
   * 1.
   */
  public long dirtyFlags;

  public AllThemesBinding(
      Object bindingComponent,
      View root,
      RecyclerView recyclerView,
      TabLayout tabLayout
  ) {
    super(bindingComponent, root, recyclerView, tabLayout);
  }

  @Override
  public final boolean D() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void E() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    H();
  }

  /**
   * This layout has no expressions to push into views, so only the flag is cleared.
   */
  @Override
  public final void A() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
