package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFont;

/**
 * Binding for item_font, a row of the fonts list: 0 the root, 1 the font's name and 2 its sample
 * text, both filled from item. listener and item are the base class's public fields.
 */
public final class ItemFontBinding extends FontItemBaseBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.tv_font_name, 1);
    viewIndices.put(R.id.tv_font_text, 2);
  }

  /**
   * Every bit starts set, and the constructor's invalidateAll() narrows the flags to 0x1.
   */
  public long dirtyFlags = -1L;

  public ItemFontBinding(View root) {
    this(root, mapBindings(null, root, 3, null, viewIndices));
  }

  private ItemFontBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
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
    ItemFont item = this.item;
    String itemFontName = null;
    String itemFontText = null;
    if ((dirtyFlags & 1L) != 0L) {
      if (item != null) {
        itemFontName = item.getFontName();
        itemFontText = item.getFontText();
      }
      TextViewBindingAdapter.setText(nameText, itemFontName);
      TextViewBindingAdapter.setText(descriptionText, itemFontText);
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
