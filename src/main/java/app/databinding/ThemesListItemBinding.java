package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class ThemesListItemBinding extends ThemesListBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.rv_themes, 1);
  }

  public final FrameLayout frameLayout;

  /**
   * Every bit starts set, so D() reports pending work until the constructor's E() narrows the
   * flags to 1.
   */
  public long dirtyFlags = -1L;

  public ThemesListItemBinding(View root) {
    // The array has two slots: 0 is the root frame and 1 is the list mapped from rv_themes.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIndices));
  }

  private ThemesListItemBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[1]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
