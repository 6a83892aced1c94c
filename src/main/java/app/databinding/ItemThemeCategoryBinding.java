/*
 * Fills a category cell from its ItemThemeCategory and forwards clicks on the root to a
 * ThemeCategoryListener. setCategory sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * call schedules a rebind. executeBindings copies and clears the flags under the lock. Either bit
 * reloads the picture and the name, while only bit 0x2 attaches the click handler. For example,
 * after setCategory the flags are 0x1, so the picture and name refresh and the existing handler
 * stays.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ClickBindingAdapterKt;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory;

import kotlin.Unit;
import themes.ThemeCategoryListener;

/**
 * Binding for item_theme_category, a cell of the theme-category grid, from three tagged views:
 * 0 the root, which takes the click, 1 the category picture (a drawable named by categoryPic) and
 * 2 the category name. A click hands the category to listener.
 */
public final class ItemThemeCategoryBinding extends ViewDataBinding {

  private final View mboundView0;

  private final ImageView mboundView1;

  private final TextView mboundView2;

  private ItemThemeCategory mCategory;

  private ThemeCategoryListener mListener;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2, so the first
   * pass both fills the views and attaches the click handler.
   */
  public long dirtyFlags = -1L;

  public ItemThemeCategoryBinding(View root) {
    // No id map is passed, so all three slots must come from the layout's own binding tags.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private ItemThemeCategoryBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemThemeCategory getCategory() {
    return mCategory;
  }

  public void setCategory(ItemThemeCategory category) {
    this.mCategory = category;
    synchronized (this) {
      // Bit 0x1 does not reattach the click handler, and that is not needed, since the handler
      // reads mCategory only when a click arrives.
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public ThemeCategoryListener getListener() {
    return mListener;
  }

  /**
   * Read when a click arrives, so setting it needs no rebind.
   */
  public void setListener(ThemeCategoryListener listener) {
    this.mListener = listener;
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
      dirtyFlags = 0x2L;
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
    ItemThemeCategory category = mCategory;
    String categoryName = null;
    String categoryPic = null;
    if ((dirtyFlags & 0x3L) != 0L) {
      if (category != null) {
        categoryName = category.getCategoryName();
        categoryPic = category.getCategoryPic();
      }
      // An unknown name makes getIdentifier return 0, and a null category also leaves 0, so
      // setImageResource(0) clears the picture instead of keeping a recycled cell's old one.
      int picId = 0;
      if (categoryPic != null) {
        picId = mboundView1.getResources().getIdentifier(categoryPic, "drawable",
            mboundView1.getContext().getPackageName());
      }
      mboundView1.setImageResource(picId);
      TextViewBindingAdapter.setText(mboundView2, categoryName);
    }
    // The click handler is attached only on a full invalidate; onClick reads the variables then.
    if ((dirtyFlags & 0x2L) != 0L) {
      ClickBindingAdapterKt.setOnRapidSafeClick(mboundView0, () -> {
        onClick();
        return Unit.INSTANCE;
      });
    }
  }

  private void onClick() {
    ThemeCategoryListener listener = mListener;
    ItemThemeCategory category = mCategory;
    // A click that arrives before both setCategory and setListener have been called does nothing.
    if (listener != null && category != null) {
      listener.onCategoryClick(category);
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
