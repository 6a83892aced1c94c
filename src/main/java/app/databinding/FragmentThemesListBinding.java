/*
 * Binds a layout with a root FrameLayout around a single RecyclerView. The constructor maps two
 * slots, keeps both views, tags the root and schedules one pass, and that pass only clears the
 * dirty flag, since no variable or text is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class FragmentThemesListBinding extends ThemesListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_themes, 1);
  }

  public final FrameLayout frameLayout;

  public long dirtyFlags = -1L;

  public FragmentThemesListBinding(View root) {
    // Slot 0 is the root frame layout and slot 1 is the recycler view found by id.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private FragmentThemesListBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[1]);
    this.frameLayout = (FrameLayout) bindings[0];
    // Clears the tag mapBindings read to find the root.
    this.frameLayout.setTag(null);
    // Tags the root with this binding, then E sets flag 1 and requests a rebind.
    I(root);
    E();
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
}
