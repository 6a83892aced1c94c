package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds e_2, the shrunk build's name for ViewDataBinding.IncludedLayouts, which the bindings with
 * an included loading_ad declare their include table with. It extends ViewDataBinding only to
 * reach that protected type. Never instantiated.
 */
abstract class A1 extends ViewDataBinding {
  private A1() {
    super((Object) null, (View) null, 0);
  }

  /**
   * IncludedLayouts with the shrunk build's w(), which records the includes under parent slot 1.
   */
  static final class e_2 extends IncludedLayouts {
    e_2(int bindingCount) {
      super(bindingCount);
    }

    void w(String[] layouts, int[] indexes, int[] layoutIds) {
      setIncludes(1, layouts, indexes, layoutIds);
    }
  }
}
