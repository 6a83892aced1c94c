package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This layout has no expressions, so bit 1 only marks a pending rebind, and A() just clears it.
 */
public final class ThemesFragmentBinding extends ThemesCategoriesBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    // The back button and title get slots here, but no field keeps them.
    viewIndices.put(R.id.iv_themes_categories_back_btn, 1);
    viewIndices.put(R.id.tv_themes_fragment_title, 2);
    viewIndices.put(R.id.iv_title_icon, 3);
    viewIndices.put(R.id.iv_preview_kb, 4);
    viewIndices.put(R.id.cv_search_theme, 5);
    viewIndices.put(R.id.rv_themes_categories, 6);
  }

  /**
   * This starts at 0 and the constructor never calls E(), so D() is false until E() sets bit 1.
   */
  public long dirtyFlags;

  public ThemesFragmentBinding(
      Object bindingComponent,
      View root,
      MaterialCardView searchCard,
      ShapeableImageView ivPreviewKb,
      ShapeableImageView ivThemesCategoriesBackBtn,
      RecyclerView recyclerView
  ) {
    super(bindingComponent, root, searchCard, ivPreviewKb, ivThemesCategoriesBackBtn, recyclerView);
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
      // The flag is written under the lock, but H() runs outside it.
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
