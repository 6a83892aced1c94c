package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.card.MaterialCardView;

public final class ToastBinding extends ToastBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // toast_text gets slot 1, but no field here keeps it.
    sViewsWithIds.put(R.id.toast_text, 1);
  }

  /**
   * The default is 0, and the constructor does not call E().
   */
  public long dirtyFlags;

  public ToastBinding(
      Object bindingComponent,
      View root,
      MaterialCardView card
  ) {
    super(bindingComponent, root, card);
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
   * This layout has no expressions, so A() only clears the flag.
   */
  @Override
  public final void A() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
