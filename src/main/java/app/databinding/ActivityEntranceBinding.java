package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;

/**
 * Only one id is mapped: the fragment container, in slot 1.
 */
public final class ActivityEntranceBinding extends ActivityEntranceBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_container_view_entrance, 1);
  }

  /**
   * The default is 0 and the constructor never sets it, so D() is false until E() sets it to 1.
   */
  public long dirtyFlags;

  public ActivityEntranceBinding(
      Object bindingComponent,
      View root,
      int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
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
