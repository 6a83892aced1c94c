/*
 * Binds the font preview screen: a root holding a frame layout that includes loading_ad, a second
 * loading view, a toolbar, a text input and a row of share icons and labels. The constructor maps
 * fifteen slots once, keeps the facebook, instagram and whatsapp icons in base fields, links the
 * included binding and schedules a first pass. D, E and A also reach the included
 * LoadingAdBinding, so pending checks, invalidation and execution cover both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loading.InterLoadingBinding;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

public final class FontsPreviewBinding extends FontPreviewBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen entries, matching the slot count passed to mapBindings.
    sIncludes = new IncludedLayouts(15);
    // The frame layout in slot 1 includes loading_ad, and that layout's binding is stored in slot
    // 3.
    sIncludes.setIncludes(1,
        new String[] {"loading_ad"},
        new int[] {3},
        new int[] {R.layout.loading_ad});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fg_inter_loading_layout_fonts, 2);
    sViewsWithIds.put(R.id.toolbar_kb_preview_fonts, 4);
    sViewsWithIds.put(R.id.et_preview_kb_fonts, 5);
    sViewsWithIds.put(R.id.tv_share_title, 6);
    sViewsWithIds.put(R.id.iv_share_whatsapp, 7);
    sViewsWithIds.put(R.id.tv_share_whatsapp, 8);
    sViewsWithIds.put(R.id.iv_share_instagram, 9);
    sViewsWithIds.put(R.id.tv_share_instagram, 10);
    sViewsWithIds.put(R.id.iv_share_facebook, 11);
    sViewsWithIds.put(R.id.tv_share_facebook, 12);
    sViewsWithIds.put(R.id.iv_share_others, 13);
    sViewsWithIds.put(R.id.tv_share_others, 14);
  }

  public final LoadingAdBinding loadingAdBinding;

  public long dirtyFlags = -1L;

  public FontsPreviewBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 15, sIncludes, sViewsWithIds));
  }

  private FontsPreviewBinding(View root, Object[] bindings) {
    // The icons come from slots 11, 9 and 7, the facebook, instagram and whatsapp ids in the id
    // map; bindings[2] is bound only if it was found.
    super(null, root, (FrameLayout) bindings[1],
        (TextInputLayout) bindings[5],
        (bindings[2] != null) ? InterLoadingBinding.bind((View) bindings[2]) : null,
        (ShapeableImageView) bindings[11],
        (ShapeableImageView) bindings[9],
        (ShapeableImageView) bindings[7],
        (MaterialToolbar) bindings[4]
        );
    // These views are cast but not kept by this binding.
    ShapeableImageView othersIcon = (ShapeableImageView) bindings[13];
    TextView facebookText = (TextView) bindings[12];
    TextView instagramText = (TextView) bindings[10];
    TextView othersText = (TextView) bindings[14];
    TextView shareTitleText = (TextView) bindings[6];
    TextView whatsappText = (TextView) bindings[8];
    // Clears the binding tags mapBindings used to locate the frame layout and the root.
    this.frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.loadingAdBinding = (LoadingAdBinding) bindings[3];
    // Link the included layout's binding to this one.
    if (this.loadingAdBinding != null) {
      setContainedBinding(this.loadingAdBinding);
    }
    // Root tag first, then E marks this binding and the included binding dirty and requests a
    // rebind.
    I(root);
    E();
  }

  /**
   * The child is asked only when this binding's own flag is clear, and outside this object's lock.
   */
  public final boolean D() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (loadingAdBinding.D()) {
      return true;
    }
    return false;
  }

  public final void E() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    loadingAdBinding.E();
    H();
  }

  /**
   * Clears the flag, then calls B on the included binding; no view is written here.
   */
  public final void A() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    loadingAdBinding.B();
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
