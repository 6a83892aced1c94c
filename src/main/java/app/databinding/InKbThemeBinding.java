package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ThemeImageBindingAdapter;
import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for in_kb_theme, a theme tile of the in-keyboard theme panel: 0 the root, 1 the theme
 * picture (previewImage, loaded from item.themePic) and 2 the selected mark (themeImage, shown by
 * ThemeListAdapter). item and listener are the base class's public fields.
 */
public final class InKbThemeBinding extends InKbThemeBaseBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.iv_in_kb_theme_preview, 1);
    viewIndices.put(R.id.iv_in_kb_theme_selected, 2);
  }

  /**
   * Every bit starts set, and the constructor's invalidateAll() narrows the flags to 0x1.
   */
  public long dirtyFlags = -1L;

  public InKbThemeBinding(View root) {
    this(root, mapBindings(null, root, 3, null, viewIndices));
  }

  private InKbThemeBinding(View root, Object[] bindings) {
    super(null, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ItemTheme item = this.item;
    String itemThemePic = null;
    if ((dirtyFlags & 1L) != 0L) {
      if (item != null) {
        itemThemePic = item.getThemePic();
      }
      ThemeImageBindingAdapter.setThemePic(previewImage, itemThemePic);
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
