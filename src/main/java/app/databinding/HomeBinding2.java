package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class HomeBinding2 extends HomeBaseBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    // bot_navigation_bar gets slot 3, but the base class keeps no field for it.
    viewIndices.put(R.id.toolbar_home, 1);
    viewIndices.put(R.id.fragment_container_view_main, 2);
    viewIndices.put(R.id.bot_navigation_bar, 3);
  }

  /**
   * The default is 0 and the constructor does not call E(), so D() is false until E() runs.
   */
  public long dirtyFlags;

  public HomeBinding2(
      Object bindingComponent,
      View root,
      FragmentContainerView fragmentContainer,
      MaterialToolbar toolbar
  ) {
    super(bindingComponent, root, fragmentContainer, toolbar);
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
