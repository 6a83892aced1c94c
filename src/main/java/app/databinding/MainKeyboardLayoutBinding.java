/*
 * Holds typed references to the main keyboard layout's views: a chip group, a root
 * ConstraintLayout, a separator, six icons, a MainKeyboard and a MainActionKeyboard, two
 * LinearLayout panels and three text views. The class is abstract and has no refresh logic, so a
 * concrete subclass must supply ViewDataBinding's binding methods. The constructor only stores
 * each argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainActionKeyboard;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MainKeyboardLayoutBinding extends ViewDataBinding {
    public final ShapeableImageView gifIcon;

    public final ShapeableImageView clipboardIcon;

    public final ChipGroup chipGroup;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView footerText;

    public final TextView subtitleText;

    public final View separator;

    public final ShapeableImageView settingsIcon;

    public final ShapeableImageView stickerIcon;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ShapeableImageView emojiIcon;

    public final MainActionKeyboard actionKeyboard;

    public final MainKeyboard keyboard;

    public final ShapeableImageView themeIcon;

    public MainKeyboardLayoutBinding(Object _bindingComponent, View _root, ChipGroup chipGroup, ConstraintLayout conMainKeyboard, View separator, ShapeableImageView ivThemeIcon, ShapeableImageView ivEmojisIcon, ShapeableImageView ivStickersIcon, ShapeableImageView ivGifIcon, ShapeableImageView ivClipboardIcon, ShapeableImageView ivSettingsIcon, MainKeyboard keyboard, MainActionKeyboard actionKeyboard, LinearLayout llKeyboard, LinearLayout llActions, TextView togglePinButton, TextView pinnedText, TextView labelLine2) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
        // conMainKeyboard is stored as rootLayout.
        this.rootLayout = conMainKeyboard;
        this.separator = separator;
        // The six icons are passed in the order theme, emojis, stickers, gif, clipboard, settings.
        this.themeIcon = ivThemeIcon;
        this.emojiIcon = ivEmojisIcon;
        this.stickerIcon = ivStickersIcon;
        this.gifIcon = ivGifIcon;
        this.clipboardIcon = ivClipboardIcon;
        this.settingsIcon = ivSettingsIcon;
        this.keyboard = keyboard;
        this.actionKeyboard = actionKeyboard;
        // Fields follow parameter position, not name: llKeyboard and llActions become leftPanel
        // and rightPanel, and togglePinButton, pinnedText and labelLine2 become titleText,
        // subtitleText and footerText.
        this.leftPanel = llKeyboard;
        this.rightPanel = llActions;
        this.titleText = togglePinButton;
        this.subtitleText = pinnedText;
        this.footerText = labelLine2;
    }
}
