/*
 * Binds one folder item: a root ConstraintLayout, a name text view, a thumbnail and a size text.
 * The constructor maps four slots, builds a ClickCallback and sets flag 0x4, so the first pass
 * installs a rapid-safe click on the root and writes the folder name. Clicks go through onClick,
 * which forwards the current item to the current listener, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ClickCallback;
import app.callbacks.ClickCallbackListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFolder;
import com.google.android.material.imageview.ShapeableImageView;

public final class FolderItemBinding extends FolderItemBaseBinding implements ClickCallbackListener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_image_folder_thumbnails, 2);
    sViewsWithIds.put(R.id.tv_folder_size, 3);
  }

  public final ConstraintLayout root;

  public final TextView sizeText2;

  public final ClickCallback mCallback6;

  public long dirtyFlags = -1L;

  public FolderItemBinding(View root) {
    // Four slots: 0 is the root, 1 the tagged name view, and 2 and 3 the thumbnail and size text
    // found by id.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private FolderItemBinding(View root, Object[] bindings) {
    super(null, root, (ShapeableImageView) bindings[2],
        (TextView) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The folder name is written here, to slot 1, not to the base class's sizeText from slot 3.
    this.sizeText2 = (TextView) bindings[1];
    this.sizeText2.setTag(null);
    I(root);
    mCallback6 = new ClickCallback(this);
    E();
  }

  public final boolean D() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  public final void E() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    H();
  }

  /**
   * Copies and clears the flags under the lock. E sets 0x4, and 0x4 & 0x6 is 0x4, so one pass both
   * fetches the name and sets the text; 0x2 alone would update the text without reinstalling the
   * click.
   */
  public final void A() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemFolder item = this.item;
    String itemFolderName = null;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null item leaves the name null, and null is then written to the text view.
      if (item != null) {
        itemFolderName = item.getFolderName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ClickBindingAdapterKt.setOnRapidSafeClick(this.root, this.mCallback6);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.sizeText2, itemFolderName);
    }
  }

  // Listener callback
  @Override
  public final void onClick() {
    com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FolderClickListener listener = this.listener;
    ItemFolder item = this.item;
    boolean listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onFolderClick(item);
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
