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
   * This layout has no expressions, so A() only clears the flag.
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

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills sViewsWithIds.
   */
  public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
