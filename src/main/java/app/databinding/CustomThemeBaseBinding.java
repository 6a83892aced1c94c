/*
 * Abstract base for the custom theme preview binding, holding its frame layout, title input,
 * toolbar and optional loading view binding as final references set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.loading.InterLoadingBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomThemeBaseBinding extends ViewDataBinding {

  public final InterLoadingBinding loadingAd;

  public final FrameLayout frameLayout;

  public final TextInputLayout titleLayout;

  public final MaterialToolbar toolbar;

  public CustomThemeBaseBinding(
      Object _bindingComponent,
      View _root,
      FrameLayout frameLayout,
      TextInputLayout titleLayout,
      InterLoadingBinding loadingAd,
      MaterialToolbar toolbar
  ) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.titleLayout = titleLayout;
    // Null when the subclass finds no loading view in the layout.
    this.loadingAd = loadingAd;
    this.toolbar = toolbar;
  }
}
