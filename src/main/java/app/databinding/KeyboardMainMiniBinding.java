package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard;

/**
 * Binding for keyboard_main_mini, whose only view is its MainKeyboard root (slot 0). No
 * variables. MainKeyboard inflates this layout with a plain inflater, so only DataBindingUtil
 * reaches this class.
 */
public final class KeyboardMainMiniBinding extends ViewDataBinding {

  public final MainKeyboard rootKeyboard;

  public long dirtyFlags;

  public KeyboardMainMiniBinding(Object bindingComponent, View root, MainKeyboard rootKeyboard) {
    super(bindingComponent, root, 0);
    this.rootKeyboard = rootKeyboard;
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

  /**
   * invalidateAll under the name E, which the mapper calls.
   */
  public void E() {
    invalidateAll();
  }
}
