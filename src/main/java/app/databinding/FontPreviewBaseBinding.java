/*
 * Abstract base for the font preview binding, holding the frame layout, title input, toolbar,
 * three share icons and an optional loading view binding, each fixed once the constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.loading.InterLoadingBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FontPreviewBaseBinding extends ViewDataBinding {

  public final InterLoadingBinding loadingAd;

  public final FrameLayout frameLayout;

  public final TextInputLayout titleLayout;

  public final ShapeableImageView facebookIcon;

  public final ShapeableImageView instagramIcon;

  public final ShapeableImageView whatsappIcon;

  public final MaterialToolbar toolbar;

  /**
   * Parameter order differs from field order; the subclass passes the facebook, instagram and
   * whatsapp icons in that order.
   */
  public FontPreviewBaseBinding(
      Object _bindingComponent,
      View _root,
      FrameLayout frameLayout,
      TextInputLayout titleLayout,
      InterLoadingBinding loadingAd,
      ShapeableImageView facebookIcon,
      ShapeableImageView instagramIcon,
      ShapeableImageView whatsappIcon,
      MaterialToolbar toolbar
  ) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.titleLayout = titleLayout;
    // Null when the subclass finds no loading view in its layout.
    this.loadingAd = loadingAd;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.whatsappIcon = whatsappIcon;
    this.toolbar = toolbar;
  }
}
