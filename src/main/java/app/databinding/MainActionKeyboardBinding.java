package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.nornenix.fontskeyboard.emojikeyboard.R;

/**
 * Binding for keyboard_main_action, the keyboard's tools panel: the tools grid, the toolbar with
 * its back arrow, the six tool buttons and two sub-pages (the theme list and the sound and
 * vibration settings, both includes). The grid, the toolbar and the two pages are also reached
 * under the names the service uses (toolsContainer / toolsView, toolbar, primaryPageLayout,
 * secondaryPageLayout). The emoji panel and the delete screens have no content yet: only the
 * views the code shows and hides.
 */
public final class MainActionKeyboardBinding {
  /** A screen that is only shown or hidden. */
  public static final class Screen {
    public final View container;

    Screen(View container) {
      this.container = container;
    }
  }

  /** The emoji panel's place. */
  public static final class EmojiPanel {
    public final View emojiPanelView;

    EmojiPanel(View emojiPanelView) {
      this.emojiPanelView = emojiPanelView;
    }
  }

  private final View root;

  public final View groupKbTools;
  public final View toolsContainer;
  public final View toolsView;

  public final MaterialToolbar toolbarKbAction;
  public final MaterialToolbar toolbar;

  public final MaterialButton btnActionKbThemes;
  public final MaterialButton btnActionKbFonts;
  public final MaterialButton btnActionKbSoundVibration;
  public final MaterialButton btnActionKbFontSize;
  public final MaterialButton btnActionKbHeight;
  public final MaterialButton btnActionKbNumberRow;

  public final InKeyboardThemesBaseBinding incLayoutInKbThemes;
  public final InKeyboardThemesBaseBinding primaryPageLayout;
  public final SoundVibrationSettingsBaseBinding incLayoutSoundVibration;
  public final SoundVibrationSettingsBaseBinding secondaryPageLayout;

  public final EmojiPanel emojiPanel;
  public final View keyboardContainer;
  public final Screen deleteScreen;
  public final Screen actionDeleteScreen;

  private MainActionKeyboardBinding(View root) {
    this.root = root;
    groupKbTools = root.findViewById(R.id.group_kb_tools);
    toolsContainer = groupKbTools;
    toolsView = groupKbTools;
    toolbarKbAction = root.findViewById(R.id.toolbar_kb_action);
    toolbar = toolbarKbAction;
    btnActionKbThemes = root.findViewById(R.id.btn_action_kb_themes);
    btnActionKbFonts = root.findViewById(R.id.btn_action_kb_fonts);
    btnActionKbSoundVibration = root.findViewById(R.id.btn_action_kb_sound_vibration);
    btnActionKbFontSize = root.findViewById(R.id.btn_action_kb_font_size);
    btnActionKbHeight = root.findViewById(R.id.btn_action_kb_height);
    btnActionKbNumberRow = root.findViewById(R.id.btn_action_kb_number_row);
    incLayoutInKbThemes = DataBindingUtil.bind(root.findViewById(R.id.inc_layout_in_kb_themes));
    primaryPageLayout = incLayoutInKbThemes;
    incLayoutSoundVibration = DataBindingUtil.bind(root.findViewById(R.id.inc_layout_sound_vibration));
    secondaryPageLayout = incLayoutSoundVibration;
    emojiPanel = new EmojiPanel(root.findViewById(R.id.emoji_panel_view));
    keyboardContainer = root.findViewById(R.id.keyboard_container);
    deleteScreen = new Screen(root.findViewById(R.id.delete_screen));
    actionDeleteScreen = new Screen(root.findViewById(R.id.action_delete_screen));
  }

  public View getRoot() {
    return root;
  }

  public static MainActionKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_main_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MainActionKeyboardBinding(root);
  }
}
