/*
 * Binds one theme category row: a LinearLayout root, a title text view and a nested RecyclerView.
 * The constructor maps three slots and sets flag 0x2, so the first pass writes the item's category
 * into the title. Assigning item sets no flag, so a new item shows only after the flags are set
 * again, as invalidateAll does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemInKBThemeCategories;

public final class InKbThemeCategoriesItemBinding extends InKbThemeCategoriesBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_in_kb_themes, 2);
  }

  public final TextView titleText;

  public long dirtyFlags = -1L;

  public InKbThemeCategoriesItemBinding(View root) {
    // Slot 0 is the root, 1 the tagged title and 2 the recycler view found by id.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private InKbThemeCategoriesItemBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    // Clears the tag mapBindings used to find the title view.
    this.titleText.setTag(null);
    I(root);
    E();
  }

  public final boolean D() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  public final void E() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    H();
  }

  /**
   * Copies and clears the flags under the lock; E sets 0x2, and 0x2 & 0x3 is nonzero, so the title
   * is rewritten.
   */
  public final void A() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemInKBThemeCategories item = this.item;
    String itemCategory = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item writes null to the title.
      if (item != null) {
        itemCategory = item.getCategory();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemCategory);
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
}
