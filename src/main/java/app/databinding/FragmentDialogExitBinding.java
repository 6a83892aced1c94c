package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for fragment_dialog_exit, built by the mapper from nine slots: 0 the ScrollView root,
 * 1 and 4 two texts, 2 the animation, 3 the ad frame, 5 cancel, 6 confirm, 7 the progress
 * indicator and 8 the group of content views. Only the kept views need ids. No variables.
 */
public final class FragmentDialogExitBinding extends FragmentDialogExitBaseBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.ads_banner_place_holder_exit_dialog, 3);
    viewIndices.put(R.id.btn_exit_cancel, 5);
    viewIndices.put(R.id.btn_exit_confirm, 6);
    viewIndices.put(R.id.pb_exit_dialog, 7);
    viewIndices.put(R.id.group_exit_dialog, 8);
  }

  public long dirtyFlags;

  public FragmentDialogExitBinding(
      Object bindingComponent,
      View root,
      FrameLayout container,
      MaterialButton cancelButton,
      MaterialButton confirmButton,
      Group group,
      CircularProgressIndicator progressIndicator
  ) {
    super(bindingComponent, root, container, cancelButton, confirmButton, group, progressIndicator);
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

  public void I(View root) {
    setRootTag(root);
  }

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills viewIndices.
   */
  public static final SparseIntArray viewsWithIds = viewIndices;
}
