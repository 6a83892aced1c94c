/*
 * Builds a fixed table from each data-binding root tag to its layout resource id, once, when the
 * class is loaded. A lookup is a plain HashMap get, which gives null for a tag not listed. The
 * class has no instances and no other state.
 */
package lookup;

import com.nornenix.fontskeyboard.emojikeyboard.R;

import java.util.HashMap;

/**
 * Maps the root tag of each of the app's 41 data-binding layouts, "layout/<name>_0", to the
 * layout's resource id. DataBinderMapperImpl.getLayoutId reads it when DataBindingUtil.bind meets
 * a root that has no binding yet.
 */
public final class LayoutIdLookup {
  /**
   * Capacity 41 under the default 0.75 load factor gives a 64-slot table that resizes only past 48
   * entries, so the 41 entries below never cause a rehash.
   */
  public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(41);

  static {
    // Each key is "layout/" plus the layout's file name plus "_0"; for example, item_theme's root
    // tag is "layout/item_theme_0". A repeated key would overwrite the earlier id.
    keys.put("layout/activity_entrance_0", R.layout.activity_entrance);
    keys.put("layout/activity_kb_preview_0", R.layout.activity_kb_preview);
    keys.put("layout/activity_kb_preview_fonts_0", R.layout.activity_kb_preview_fonts);
    keys.put("layout/activity_main_0", R.layout.activity_main);
    // Toasts, dialogs, sheets and list cells are bound the same way as screens, so they need
    // entries too.
    keys.put("layout/custom_toast_0", R.layout.custom_toast);
    keys.put("layout/fragment_apply_theme_0", R.layout.fragment_apply_theme);
    keys.put("layout/fragment_bottom_sheet_search_theme_0", R.layout.fragment_bottom_sheet_search_theme);
    keys.put("layout/fragment_bottom_sheet_set_theme_0", R.layout.fragment_bottom_sheet_set_theme);
    keys.put("layout/fragment_custom_albums_0", R.layout.fragment_custom_albums);
    keys.put("layout/fragment_custom_photos_0", R.layout.fragment_custom_photos);
    keys.put("layout/fragment_customize_k_b_0", R.layout.fragment_customize_k_b);
    keys.put("layout/fragment_dialog_exit_0", R.layout.fragment_dialog_exit);
    keys.put("layout/fragment_dialog_rate_us_0", R.layout.fragment_dialog_rate_us);
    keys.put("layout/fragment_entrance_0", R.layout.fragment_entrance);
    keys.put("layout/fragment_fonts_list_0", R.layout.fragment_fonts_list);
    keys.put("layout/fragment_home_0", R.layout.fragment_home);
    keys.put("layout/fragment_input_settings_0", R.layout.fragment_input_settings);
    keys.put("layout/fragment_k_b_selection_0", R.layout.fragment_k_b_selection);
    keys.put("layout/fragment_k_b_selection_updated_0", R.layout.fragment_k_b_selection_updated);
    keys.put("layout/fragment_language_change_0", R.layout.fragment_language_change);
    keys.put("layout/fragment_request_rewarded_ad_0", R.layout.fragment_request_rewarded_ad);
    keys.put("layout/fragment_settings_0", R.layout.fragment_settings);
    keys.put("layout/fragment_settings_language_change_0", R.layout.fragment_settings_language_change);
    keys.put("layout/fragment_themes_categories_0", R.layout.fragment_themes_categories);
    keys.put("layout/fragment_themes_list_0", R.layout.fragment_themes_list);
    keys.put("layout/fragment_themes_new_u_i_0", R.layout.fragment_themes_new_u_i);
    keys.put("layout/in_kb_theme_0", R.layout.in_kb_theme);
    keys.put("layout/in_kb_theme_categories_0", R.layout.in_kb_theme_categories);
    // These are the row and tile layouts; item_theme is the one ThemesNestedAdapter inflates.
    keys.put("layout/item_custom_kb_album_0", R.layout.item_custom_kb_album);
    keys.put("layout/item_custom_kb_photo_0", R.layout.item_custom_kb_photo);
    keys.put("layout/item_font_0", R.layout.item_font);
    keys.put("layout/item_language_0", R.layout.item_language);
    keys.put("layout/item_theme_0", R.layout.item_theme);
    keys.put("layout/item_theme_category_0", R.layout.item_theme_category);
    keys.put("layout/item_theme_new_ui_list_0", R.layout.item_theme_new_ui_list);
    keys.put("layout/item_theme_related_themes_0", R.layout.item_theme_related_themes);
    // The keyboard-side layouts sit in the same table, so binding them needs no separate lookup.
    keys.put("layout/kb_sound_and_vibration_0", R.layout.kb_sound_and_vibration);
    keys.put("layout/kb_themes_0", R.layout.kb_themes);
    keys.put("layout/keyboard_ime_0", R.layout.keyboard_ime);
    keys.put("layout/keyboard_main_mini_0", R.layout.keyboard_main_mini);
    keys.put("layout/loading_ad_0", R.layout.loading_ad);
  }

  /**
   * Private, so the class is used only through its static map.
   */
  private LayoutIdLookup() {
  }
}
