package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.card.MaterialCardView;

public final class ToastBinding extends ToastBaseBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    // toast_text gets slot 1, but no field here keeps it.
    viewIndices.put(R.id.toast_text, 1);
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
   * This layout has no expressions, so A() only clears the flag.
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
