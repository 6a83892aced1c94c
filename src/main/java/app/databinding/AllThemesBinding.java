package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.tabs.TabLayout;

public final class AllThemesBinding extends AllThemesBaseBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.tab_layout_themes, 1);
    viewIndices.put(R.id.rv_all_themes_new_ui, 2);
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
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * This layout has no expressions to push into views, so only the flag is cleared.
   */
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
