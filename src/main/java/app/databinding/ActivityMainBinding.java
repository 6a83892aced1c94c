package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMainBinding extends ActivityMainBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // bot_navigation_bar gets slot 3, but the base class keeps no field for it.
    sViewsWithIds.put(R.id.toolbar_home, 1);
    sViewsWithIds.put(R.id.fragment_container_view_main, 2);
    sViewsWithIds.put(R.id.bot_navigation_bar, 3);
  }

  /**
   * The default is 0 and the constructor does not call E(), so D() is false until E() runs.
   */
  public long dirtyFlags;

  public ActivityMainBinding(
      Object bindingComponent,
      View root,
      FragmentContainerView fragmentContainer,
      MaterialToolbar toolbar
  ) {
    super(bindingComponent, root, fragmentContainer, toolbar);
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
