package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.customRatingBar.CustomLastStarRatingBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for fragment_dialog_rate_us, built by the mapper from seven slots: 0 the LinearLayout
 * root, 1 the close icon, 2 the rating picture, 3 the title, 4 the description, 5 the rating bar
 * and 6 the rate button. No variables; the dialog and its rating listener set the views.
 */
public final class FragmentDialogRateUsBinding extends ViewDataBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.iv_bot_sheet_close_btn, 1);
    viewIndices.put(R.id.iv_rate_dialog_rating, 2);
    viewIndices.put(R.id.tv_rate_dialog_title, 3);
    viewIndices.put(R.id.tv_rate_dialog_description, 4);
    viewIndices.put(R.id.rating_bar_rate_dialog, 5);
    viewIndices.put(R.id.btn_rate_dialog_rate_us, 6);
  }

  public final MaterialButton rateButton;

  public final ShapeableImageView ivBotSheetCloseBtn;

  public final ShapeableImageView ratingImage;

  public final CustomLastStarRatingBar ratingBar;

  public final TextView descriptionText;

  public final TextView titleText;

  public long dirtyFlags;

  public FragmentDialogRateUsBinding(
      Object bindingComponent,
      View root,
      MaterialButton rateButton,
      ShapeableImageView ivBotSheetCloseBtn,
      ShapeableImageView ratingImage,
      CustomLastStarRatingBar ratingBar,
      TextView descriptionText,
      TextView titleText
  ) {
    super(bindingComponent, root, 0);
    this.rateButton = rateButton;
    this.ivBotSheetCloseBtn = ivBotSheetCloseBtn;
    this.ratingImage = ratingImage;
    this.ratingBar = ratingBar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * invalidateAll under the name E, which the mapper calls.
   */
  public void E() {
    invalidateAll();
  }

  public void I(View root) {
    setRootTag(root);
  }

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills viewIndices.
   */
  public static final SparseIntArray viewsWithIds = viewIndices;
}
