/*
 * Binding for the themes categories screen whose views (search card, preview and back images,
 * recycler view) arrive ready-made through the constructor rather than from a view walk. It keeps
 * one dirty flag that invalidateAll sets and executeBindings clears, with no views or variables
 * written in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentThemesCategoriesBinding extends ThemesCategoriesBinding {
  /**
   * Maps six view ids to slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_themes_categories_back_btn, 1);
    sViewsWithIds.put(R.id.tv_themes_fragment_title, 2);
    sViewsWithIds.put(R.id.iv_title_icon, 3);
    sViewsWithIds.put(R.id.iv_preview_kb, 4);
    sViewsWithIds.put(R.id.cv_search_theme, 5);
    sViewsWithIds.put(R.id.rv_themes_categories, 6);
  }

  /**
   * Starts at 0 because the constructor does not call E, so hasPendingBindings returns false until
   * invalidateAll runs.
   */
  public long dirtyFlags;

  public FragmentThemesCategoriesBinding(
      Object bindingComponent,
      View root,
      MaterialCardView searchCard,
      ShapeableImageView ivPreviewKb,
      ShapeableImageView ivThemesCategoriesBackBtn,
      RecyclerView recyclerView
  ) {
    super(bindingComponent, root, searchCard, ivPreviewKb, ivThemesCategoriesBackBtn, recyclerView);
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
   * Only clears the flag: setVariable accepts nothing and onFieldChange ignores everything, so a
   * pass has no views to update.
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

  public void I(View root) {
    setRootTag(root);
  }

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills sViewsWithIds.
   */
  public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
