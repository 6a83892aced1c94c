package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;

/**
 * Only one id is mapped: the fragment container, in slot 1.
 */
public final class EntranceFragmentBinding extends EntranceBinding2 {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.fragment_container_view_entrance, 1);
  }

  /**
   * The default is 0 and the constructor never sets it, so D() is false until E() sets it to 1.
   */
  public long dirtyFlags;

  public EntranceFragmentBinding(
      Object bindingComponent,
      View root,
      int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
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
