/*
 * Abstract base for a font item binding with name and description text views, plus listener and
 * item fields that can be reassigned at any time without setting a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fonts.FontClickListener;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFont;

public abstract class FontItemBaseBinding extends ViewDataBinding {

  public final TextView nameText;

  public final TextView descriptionText;

  public FontClickListener listener;

  public ItemFont item;

  public FontItemBaseBinding(
      Object _bindingComponent,
      View _root,
      TextView nameText,
      TextView descriptionText
  ) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }
}
