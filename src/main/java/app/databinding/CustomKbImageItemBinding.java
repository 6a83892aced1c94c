/*
 * Binds one image item: a root ConstraintLayout that wraps a thumbnail, with a click handler on
 * the root. The constructor maps two slots, builds a ClickCallback wired back to this binding and
 * sets flag 0x4, so the first pass installs that callback through setOnRapidSafeClick. A click
 * runs onClick, which reads the current listener and item fields, so changing them later needs no
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage;
import com.google.android.material.imageview.ShapeableImageView;

import app.callbacks.ClickCallback;
import app.callbacks.ClickCallbackListener;
import app.handlers.TaggedDelegate;

public final class CustomKbImageItemBinding extends ImageItemBaseBinding implements ClickCallbackListener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_custom_kb_photo, 1);
  }

  public final ConstraintLayout root;

  public final ClickCallback mCallback8;

  public long dirtyFlags = -1L;

  public CustomKbImageItemBinding(View root) {
    // Two slots: 0 is the root and 1 is the thumbnail found by its id.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private CustomKbImageItemBinding(View root, Object[] bindings) {
    super(null, root, (ShapeableImageView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    I(root);
    // Created after I(root) and before E(), so it already exists when the first pass installs it.
    mCallback8 = new ClickCallback(this);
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
   * Copies and clears the flags under the lock, then works from the copy; E sets 0x4, and 0x4 &
   * 0x4 is nonzero, so the click listener is set.
   */
  public final void A() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ClickBindingAdapterKt.setOnRapidSafeClick(this.root, this.mCallback8);
    }
  }

  // Listener callback
  @Override
  public final void onClick() {
    TaggedDelegate listener = this.listener;
    ItemImage item = this.item;
    boolean listenerJavaLangObjectNull = (listener) != (null);
    // With no listener the click is dropped; a null item is still passed through to the listener.
    if (listenerJavaLangObjectNull) {
      listener.showImageThemeSheet(item);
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
