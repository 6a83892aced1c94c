package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;

/**
 * Only one id is mapped: the fragment container, in slot 1.
 */
public final class EntranceFragmentBinding extends EntranceBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_container_view_entrance, 1);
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

  @Override
  public final void A() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
