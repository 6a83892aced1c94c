/*
 * Abstract base for a toast layout binding that keeps one MaterialCardView, set once at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ToastBaseBinding extends ViewDataBinding {

  public final MaterialCardView card;

  public ToastBaseBinding(
      Object _bindingComponent,
      View _root,
      MaterialCardView card
  ) {
    super(_bindingComponent, _root, 0);
    this.card = card;
  }
}
