package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainActionKeyboard;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for keyboard_ime, built by the mapper from 18 slots: 0 the ConstraintLayout root, then
 * the ids below. Slots 4 (the HorizontalScrollView around the chips) and 6 (the LinearLayout of
 * icons) are read but not kept. No variables; KeyboardIME drives every view.
 */
public final class KeyboardImeBinding extends MainKeyboardLayoutBinding {
  public static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.iv_settings_icon, 1);
    viewIndices.put(R.id.ll_left_panel, 2);
    viewIndices.put(R.id.iv_theme_icon, 3);
    viewIndices.put(R.id.hsv_font_chips, 4);
    viewIndices.put(R.id.chip_group_fonts, 5);
    viewIndices.put(R.id.ll_toolbar_icons, 6);
    viewIndices.put(R.id.iv_clipboard_icon, 7);
    viewIndices.put(R.id.iv_emoji_icon, 8);
    viewIndices.put(R.id.iv_gif_icon, 9);
    viewIndices.put(R.id.iv_sticker_icon, 10);
    viewIndices.put(R.id.view_separator, 11);
    viewIndices.put(R.id.ll_right_panel, 12);
    viewIndices.put(R.id.tv_title_text, 13);
    viewIndices.put(R.id.tv_subtitle_text, 14);
    viewIndices.put(R.id.tv_footer_text, 15);
    viewIndices.put(R.id.keyboard_view, 16);
    viewIndices.put(R.id.action_keyboard_view, 17);
  }

  /**
   * The same view as rootLayout, under the name the mapper uses.
   */
  public final ConstraintLayout constraintLayout;

  public long dirtyFlags;

  public KeyboardImeBinding(Object bindingComponent, View root, ChipGroup chipGroup, ConstraintLayout rootLayout, View separator, ShapeableImageView themeIcon, ShapeableImageView emojiIcon, ShapeableImageView stickerIcon, ShapeableImageView gifIcon, ShapeableImageView clipboardIcon, ShapeableImageView settingsIcon, MainKeyboard keyboard, MainActionKeyboard actionKeyboard, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView subtitleText, TextView footerText) {
    super(bindingComponent, root, chipGroup, rootLayout, separator, themeIcon, emojiIcon, stickerIcon, gifIcon, clipboardIcon, settingsIcon, keyboard, actionKeyboard, leftPanel, rightPanel, titleText, subtitleText, footerText);
    this.constraintLayout = rootLayout;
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

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills viewIndices.
   */
  public static final SparseIntArray viewsWithIds = viewIndices;
}
