package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemLanguage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for item_language, a row of the language lists. The mapper builds it from four tagged
 * views: 0 the CardView root, 1 the flag, 2 the name and 3 the local name. Setting item marks the
 * row dirty, so a recycled row shows its new language.
 */
public final class ItemLanguageBinding extends ViewDataBinding {

  public final CardView card;

  /**
   * The same view as card, under the name the mapper uses.
   */
  public final CardView cardView;

  public final ShapeableImageView flagImage;

  public final TextView nameText;

  public final TextView localNameText;

  /**
   * The same view as localNameText, under the name the mapper uses.
   */
  public final TextView codeText;

  private ItemLanguage mItem;

  public long dirtyFlags;

  public ItemLanguageBinding(
      Object bindingComponent,
      View root,
      CardView card,
      ShapeableImageView flagImage,
      TextView nameText,
      TextView localNameText
  ) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.cardView = card;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.localNameText = localNameText;
    this.codeText = localNameText;
  }

  public ItemLanguage getItem() {
    return mItem;
  }

  public void setItem(ItemLanguage item) {
    this.mItem = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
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
    ItemLanguage item = mItem;
    String itemLangName = null;
    String itemLangLocalName = null;
    String itemLangFlag = null;
    if ((dirtyFlags & 0x3L) != 0L) {
      if (item != null) {
        itemLangName = item.getLangName();
        itemLangLocalName = item.getLangLocalName();
        itemLangFlag = item.getLangFlag();
      }
      // The flag is a drawable named by langFlag; an unknown name clears the picture.
      int flagId = 0;
      if (itemLangFlag != null) {
        flagId = flagImage.getResources().getIdentifier(itemLangFlag, "drawable",
            flagImage.getContext().getPackageName());
      }
      flagImage.setImageResource(flagId);
      TextViewBindingAdapter.setText(nameText, itemLangName);
      TextViewBindingAdapter.setText(localNameText, itemLangLocalName);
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
