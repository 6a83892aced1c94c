/*
 * Abstract binding base that keeps the main screen's fragment container and toolbar as final
 * references, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityMainBaseBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public final MaterialToolbar toolbar;

  public ActivityMainBaseBinding(
      Object _bindingComponent,
      View _root,
      FragmentContainerView fragmentContainer,
      MaterialToolbar toolbar
  ) {
    // Zero local fields: this binding tracks no observable objects.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
