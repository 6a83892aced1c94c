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

  public static final SparseIntArray viewIndices;

  static {
    // There are fifteen slots: 0 root, 1 frame, 2 loading view, 3 the included loading_ad, and 4
    // to 14 the ids mapped below.
    sIncludes = new IncludedLayouts(15);
    sIncludes.setIncludes(1,
        new String[] {"loading_ad"},
        new int[] {3},
        new int[] {R.layout.loading_ad});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.fg_inter_loading_layout_fonts, 2);
    viewIndices.put(R.id.toolbar_kb_preview_fonts, 4);
    viewIndices.put(R.id.et_preview_kb_fonts, 5);
    viewIndices.put(R.id.tv_share_title, 6);
    viewIndices.put(R.id.iv_share_whatsapp, 7);
    viewIndices.put(R.id.tv_share_whatsapp, 8);
    viewIndices.put(R.id.iv_share_instagram, 9);
    viewIndices.put(R.id.tv_share_instagram, 10);
    viewIndices.put(R.id.iv_share_facebook, 11);
    viewIndices.put(R.id.tv_share_facebook, 12);
    viewIndices.put(R.id.iv_share_others, 13);
    viewIndices.put(R.id.tv_share_others, 14);
  }

  public final LoadingAdBinding loadingAdBinding;

  public long dirtyFlags = -1L;

  public FontsPreviewBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 15, sIncludes, viewIndices));
  }

  private FontsPreviewBinding(View root, Object[] bindings) {
    // The icons are passed from slots 11, 9 and 7 in that order to match the base constructor's
    // parameters. A null slot 2 yields a null loadingAd.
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
    this.frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 3 holds the included layout's binding, not a view.
    this.loadingAdBinding = (LoadingAdBinding) bindings[3];
    // Link the included layout's binding to this one.
    if (this.loadingAdBinding != null) {
      setContainedBinding(this.loadingAdBinding);
    }
    setRootTag(root);
    // E() comes last because it calls into loadingAdBinding, which must already be assigned.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // If the include has pending work, this binding reports pending work too.
    if (loadingAdBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Invalidating here also invalidates the include.
    loadingAdBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Only this layout's flag is cleared here, and then B() is called on the include.
    executeBindingsOn(loadingAdBinding);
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
