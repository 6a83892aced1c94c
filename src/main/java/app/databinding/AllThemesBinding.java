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

  public final boolean D() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  public final void E() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    H();
  }

  /**
   * This layout has no expressions to push into views, so only the flag is cleared.
   */
  public final void A() {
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

  // E, D and A are this class's names for these members; the runtime reaches them through
  // ViewDataBinding's own names.
  @Override
  public void invalidateAll() {
    E();
  }

  @Override
  public boolean hasPendingBindings() {
    return D();
  }

  @Override
  protected void executeBindings() {
    A();
  }

  void H() {
    requestRebind();
  }

  public void I(View root) {
    setRootTag(root);
  }

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills sViewsWithIds.
   */
  public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
