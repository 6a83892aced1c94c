/*
 * Binds a preview layout whose root holds a frame layout that includes loading_ad, a second
 * loading view, a toolbar and a text input. The constructor maps the tree once, fills the base
 * fields, links the included binding and schedules a first pass. Its dirty-flag methods also reach
 * the included LoadingAdBinding, so checking, invalidating and executing cover both.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPreviewCustomThemeBinding extends CustomThemeBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(8);
    // Slot 1, the frame layout, includes loading_ad, and that layout's binding lands in slot 3.
    sIncludes.setIncludes(1,
        new String[] {"loading_ad"},
        new int[] {3},
        new int[] {R.layout.loading_ad});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fg_inter_loading_layout, 2);
    sViewsWithIds.put(R.id.toolbar_kb_preview, 4);
    sViewsWithIds.put(R.id.tv_activity_preview_custom_theme_title, 5);
    sViewsWithIds.put(R.id.tv_activity_preview_custom_theme_subtitle, 6);
    sViewsWithIds.put(R.id.et_activity_preview_kb_custom_theme, 7);
  }

  public final LoadingAdBinding loadingAdBinding;

  public long dirtyFlags = -1L;

  public ActivityPreviewCustomThemeBinding(View root) {
    // Walks root once into 8 slots; slot 0 is the root.
    this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPreviewCustomThemeBinding(View root, Object[] bindings) {
    // bindings[2] is null when the view is not found; it is wrapped with InterLoadingBinding.bind
    // only when present, otherwise loadingAd is null.
    super(null, root, (FrameLayout) bindings[1],
        (TextInputLayout) bindings[7],
        (bindings[2] != null) ? InterLoadingBinding.bind((View) bindings[2]) : null,
        (MaterialToolbar) bindings[4]
        );
    // The title views are cast but not kept by this binding.
    TextView subtitleText = (TextView) bindings[6];
    TextView titleText = (TextView) bindings[5];
    // Clears the binding tags mapBindings used to find these views.
    this.frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.loadingAdBinding = (LoadingAdBinding) bindings[3];
    // Link the included layout's binding to this one.
    if (this.loadingAdBinding != null) {
      setContainedBinding(this.loadingAdBinding);
    }
    // Tags the root with this binding, then E marks everything dirty and requests a first rebind.
    I(root);
    E();
  }

  /**
   * True when this binding's own flag is set or loadingAdBinding.D() returns true; the child is
   * asked outside this object's lock.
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
   * Clears the flag and then calls B on the included binding; no view is written here, since
   * setVariable accepts no variables.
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
