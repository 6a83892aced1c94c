/*
 * Abstract binding base with no view fields; it passes its three constructor arguments straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEntranceBaseBinding extends ViewDataBinding {

  public ActivityEntranceBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
