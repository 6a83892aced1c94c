/*
 * Builds data-binding objects for this app's layouts. getDataBinder takes a layout resource id and
 * turns it into a local id 1–41 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag string and builds the binding class for that layout, either through a one-argument
 * constructor or by collecting child views with Bindings.map and passing them in. An unknown
 * resource id returns null, a missing tag throws RuntimeException, and a tag of the wrong form
 * throws IllegalArgumentException. The class also maps tag strings to ids through getLayoutId and
 * d, and lists one dependency mapper.
 */
package com.nornenix.fontskeyboard.emojikeyboard;

import app.databinding.ActivityPreviewCustomThemeBinding;
import app.databinding.AllThemesBinding;
import app.databinding.ApplyThemeBinding;
import app.databinding.CustomKbImageItemBinding;
import app.databinding.CustomizeKeyboardBinding;
import app.databinding.EntranceBinding;
import app.databinding.ActivityEntranceBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FontsListBinding;
import app.databinding.FontsPreviewBinding;
import app.databinding.FragmentDialogExitBinding;
import app.databinding.FragmentDialogRateUsBinding;
import app.databinding.HomeBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.InKbThemeBinding;
import app.databinding.InKbThemeCategoriesItemBinding;
import app.databinding.InKeyboardThemesBinding;
import app.databinding.ItemFontBinding;
import app.databinding.ItemLanguageBinding;
import app.databinding.ItemThemeCategoryBinding;
import app.databinding.KeyboardImeBinding;
import app.databinding.KeyboardMainMiniBinding;
import app.databinding.KeyboardSwitchesBinding;
import app.databinding.LanguageEntranceBinding;
import app.databinding.LanguageSettingsBinding;
import app.databinding.EnableKeyboardBinding;
import app.databinding.LoadingAdBinding;
import app.databinding.PicAlbumsBinding;
import app.databinding.PicPhotosBinding;
import app.databinding.RelatedThemeBinding;
import app.databinding.RewardedAdDialogBinding;
import app.databinding.SelectKeyboardBinding;
import app.databinding.SetThemeBottomSheetBinding;
import app.databinding.SettingsBinding;
import app.databinding.SoundVibrationSettingsBinding;
import app.databinding.ThemeCategoryBinding;
import app.databinding.ThemeBottomSheetBinding;
import app.databinding.ItemThemeBinding;
import app.databinding.FragmentThemesCategoriesBinding;
import app.databinding.FragmentThemesListBinding;
import app.databinding.ToastBinding;

import lookup.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.chipNavigation.ChipNavigationBar;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.customRatingBar.CustomLastStarRatingBar;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainActionKeyboard;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.MainKeyboard;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends androidx DataBinderMapper, so the data binding runtime asks this class, through its
 * getDataBinder, getLayoutId and collectDependencies overrides, to resolve this app's layouts. The
 * static lookup table is filled once during class initialization, so it is complete before any
 * instance method can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * A stored id of 0 could not be told apart from an absent layout, and getDataBinder would skip
   * it.
   */
  private static final int LAYOUT_ACTIVITYENTRANCE = 1;

  private static final int LAYOUT_ACTIVITYKBPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYKBPREVIEWFONTS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_CUSTOMTOAST = 5;

  private static final int LAYOUT_FRAGMENTAPPLYTHEME = 6;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSEARCHTHEME = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTHEME = 8;

  private static final int LAYOUT_FRAGMENTCUSTOMALBUMS = 9;

  private static final int LAYOUT_FRAGMENTCUSTOMPHOTOS = 10;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEKB = 11;

  private static final int LAYOUT_FRAGMENTDIALOGEXIT = 12;

  private static final int LAYOUT_FRAGMENTDIALOGRATEUS = 13;

  private static final int LAYOUT_FRAGMENTENTRANCE = 14;

  private static final int LAYOUT_FRAGMENTFONTSLIST = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINPUTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTKBSELECTION = 18;

  private static final int LAYOUT_FRAGMENTKBSELECTIONUPDATED = 19;

  private static final int LAYOUT_FRAGMENTLANGUAGECHANGE = 20;

  private static final int LAYOUT_FRAGMENTREQUESTREWARDEDAD = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTSETTINGSLANGUAGECHANGE = 23;

  private static final int LAYOUT_FRAGMENTTHEMESCATEGORIES = 24;

  private static final int LAYOUT_FRAGMENTTHEMESLIST = 25;

  private static final int LAYOUT_FRAGMENTTHEMESNEWUI = 26;

  private static final int LAYOUT_INKBTHEME = 27;

  private static final int LAYOUT_INKBTHEMECATEGORIES = 28;

  private static final int LAYOUT_ITEMCUSTOMKBALBUM = 29;

  private static final int LAYOUT_ITEMCUSTOMKBPHOTO = 30;

  private static final int LAYOUT_ITEMFONT = 31;

  private static final int LAYOUT_ITEMLANGUAGE = 32;

  private static final int LAYOUT_ITEMTHEME = 33;

  private static final int LAYOUT_ITEMTHEMECATEGORY = 34;

  private static final int LAYOUT_ITEMTHEMENEWUILIST = 35;

  private static final int LAYOUT_ITEMTHEMERELATEDTHEMES = 36;

  private static final int LAYOUT_KBSOUNDANDVIBRATION = 37;

  private static final int LAYOUT_KBTHEMES = 38;

  private static final int LAYOUT_KEYBOARDIME = 39;

  private static final int LAYOUT_KEYBOARDMAINMINI = 40;

  /**
   * This is the highest local id. It equals the 41 entries put into the lookup table and the
   * capacity the table is created with, so a new layout needs a new constant, a new put and a new
   * switch case together.
   */
  private static final int LAYOUT_LOADINGAD = 41;

  // Maps layout resource ids to the local layout ids handled in b()
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Keys are R.layout resource ids and values are the constants above. A put with a key that is
    // already present replaces the earlier value, so each resource must appear once for its case
    // to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrance, LAYOUT_ACTIVITYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kb_preview, LAYOUT_ACTIVITYKBPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kb_preview_fonts, LAYOUT_ACTIVITYKBPREVIEWFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_theme, LAYOUT_FRAGMENTAPPLYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_search_theme, LAYOUT_FRAGMENTBOTTOMSHEETSEARCHTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_set_theme, LAYOUT_FRAGMENTBOTTOMSHEETSETTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_albums, LAYOUT_FRAGMENTCUSTOMALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_photos, LAYOUT_FRAGMENTCUSTOMPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_k_b, LAYOUT_FRAGMENTCUSTOMIZEKB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_exit, LAYOUT_FRAGMENTDIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_rate_us, LAYOUT_FRAGMENTDIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance, LAYOUT_FRAGMENTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fonts_list, LAYOUT_FRAGMENTFONTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_settings, LAYOUT_FRAGMENTINPUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_b_selection, LAYOUT_FRAGMENTKBSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_b_selection_updated, LAYOUT_FRAGMENTKBSELECTIONUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_change, LAYOUT_FRAGMENTLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_rewarded_ad, LAYOUT_FRAGMENTREQUESTREWARDEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_language_change, LAYOUT_FRAGMENTSETTINGSLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_categories, LAYOUT_FRAGMENTTHEMESCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_list, LAYOUT_FRAGMENTTHEMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_new_u_i, LAYOUT_FRAGMENTTHEMESNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_kb_theme, LAYOUT_INKBTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_kb_theme_categories, LAYOUT_INKBTHEMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_kb_album, LAYOUT_ITEMCUSTOMKBALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_kb_photo, LAYOUT_ITEMCUSTOMKBPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_category, LAYOUT_ITEMTHEMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_new_ui_list, LAYOUT_ITEMTHEMENEWUILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_related_themes, LAYOUT_ITEMTHEMERELATEDTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kb_sound_and_vibration, LAYOUT_KBSOUNDANDVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kb_themes, LAYOUT_KBTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_ime, LAYOUT_KEYBOARDIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_main_mini, LAYOUT_KEYBOARDMAINMINI);
    // This is the last of the 41 puts. The switch in getDataBinder has a case for each value put
    // here, and the table's capacity was sized for exactly this count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad, LAYOUT_LOADINGAD);
  }

  /**
   * Lists the mappers the runtime should also consult for layouts this one does not know.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the androidx base adapters library. Its layouts are resolved there,
    // because this class returns null for any resource id missing from its own table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view. The component argument is never read, and each binding is
   * built with a null first argument instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local id. For example, R.layout.fragment_home gives 16
    // (LAYOUT_FRAGMENTHOME), while an id never put into the table gives SparseIntArray's default
    // of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table, 1 to 41, enter the switch. Everything else falls through to the
    // null return at the end.
    if(localizedLayoutId > 0) {
      // The tag check runs before any case, so a tagless root fails with RuntimeException even for
      // a known layout. A tag that is present but wrong fails later with IllegalArgumentException
      // naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string "layout/<name>_0" for its layout. Any other
      // string, including a different suffix, reaches that case's throw.
      switch(localizedLayoutId) {
        // Maps two slots, with slot 0 as the RelativeLayout root. The binding is built with a
        // plain 0 in place of child views.
        case  LAYOUT_ACTIVITYENTRANCE: {
          if ("layout/activity_entrance_0".equals(tag)) {
            // mapBindings walks the view tree and fills an array of numBindings slots by tag and
            // by the view ids listed in viewsWithIds. It must run before any tag is cleared below.
            Object[] bindings = Bindings.map(view, 2, null, ActivityEntranceBinding.viewsWithIds);
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
            ActivityEntranceBinding activityEntranceBindingImpl = new ActivityEntranceBinding(null, view, 0);
            // -1L sets every bit of the binding's 64-bit dirtyFlags word. The same assignment is
            // made in each mapped case before the binding is finished.
            activityEntranceBindingImpl.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag((Object) null);
            // Called after the tag is cleared and before E(). The inline cases keep this order:
            // map, construct, set flags, clear tags, then I(view) and E().
            activityEntranceBindingImpl.I(view);
            activityEntranceBindingImpl.E();
            return activityEntranceBindingImpl;
          }
          throw new IllegalArgumentException("The tag for activity_entrance is invalid. Received: " + tag);
        }
        // A one-argument constructor case. The binding class receives the tagged root directly and
        // does its own view lookup, so no slots are mapped here.
        case  LAYOUT_ACTIVITYKBPREVIEW: {
          if ("layout/activity_kb_preview_0".equals(tag)) {
            return new ActivityPreviewCustomThemeBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_kb_preview is invalid. Received: " + tag);
        }
        // Same one-argument form as activity_kb_preview, producing FontsPreviewBinding.
        case  LAYOUT_ACTIVITYKBPREVIEWFONTS: {
          if ("layout/activity_kb_preview_fonts_0".equals(tag)) {
            return new FontsPreviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_kb_preview_fonts is invalid. Received: " + tag);
        }
        // Four slots: 0 is the ConstraintLayout root, 1 the toolbar, 2 the fragment container and
        // 3 the chip navigation bar. Slots 2 and 1 are passed to the constructor, in that order.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 4, null, ActivityMainBinding.viewsWithIds);
            ChipNavigationBar navigationBar = (ChipNavigationBar) bindings[3];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            ActivityMainBinding activityMainBindingImpl = new ActivityMainBinding(null, view, fragmentContainer, toolbar);
            activityMainBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            activityMainBindingImpl.I(view);
            activityMainBindingImpl.E();
            return activityMainBindingImpl;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Two slots. Slot 0 is the root itself, a MaterialCardView, so the constructor's card
        // argument is the root view.
        case  LAYOUT_CUSTOMTOAST: {
          if ("layout/custom_toast_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 2, null, ToastBinding.viewsWithIds);
            MaterialCardView toastCard = (MaterialCardView) bindings[0];
            TextView messageText = (TextView) bindings[1];
            ToastBinding customToastBindingImpl = new ToastBinding(null, view, toastCard);
            customToastBindingImpl.dirtyFlags = -1L;
            // The root's tag is cleared through the binding's card field rather than by casting
            // slot 0.
            customToastBindingImpl.card.setTag((Object) null);
            // This case stores the binding on the root under R.id.dataBinding directly and skips
            // I(view) before calling E().
            view.setTag(R.id.dataBinding, customToastBindingImpl);
            customToastBindingImpl.E();
            return customToastBindingImpl;
          }
          throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
        }
        // Eight slots with a ConstraintLayout root. Slots 1–7 are passed in the order 6, 4, 3, 2,
        // 1, 5, 7, so constructor order does not follow slot order.
        case  LAYOUT_FRAGMENTAPPLYTHEME: {
          if ("layout/fragment_apply_theme_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 8, null, ApplyThemeBinding.viewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[6];
            MaterialButton button = (MaterialButton) bindings[4];
            MaterialButton secondButton = (MaterialButton) bindings[3];
            ShapeableImageView image = (ShapeableImageView) bindings[2];
            ShapeableImageView secondImage = (ShapeableImageView) bindings[1];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[7];
            ApplyThemeBinding fragmentApplyThemeBindingImpl = new ApplyThemeBinding(null, view, frameLayout, button,
                secondButton, image, secondImage, progressIndicator, recyclerView);
            fragmentApplyThemeBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentApplyThemeBindingImpl.I(view);
            fragmentApplyThemeBindingImpl.E();
            return fragmentApplyThemeBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_apply_theme is invalid. Received: " + tag);
        }
        // Eight slots with a NestedScrollView root. Only slots 5, 7 and 6 (chip group and two
        // buttons) reach the constructor. The text, image and layout slots are cast but not
        // passed.
        case  LAYOUT_FRAGMENTBOTTOMSHEETSEARCHTHEME: {
          if ("layout/fragment_bottom_sheet_search_theme_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 8, null, ThemeBottomSheetBinding.viewsWithIds);
            TextView text = (TextView) bindings[4];
            ChipGroup chipGroup = (ChipGroup) bindings[5];
            MaterialButton button = (MaterialButton) bindings[7];
            MaterialButton secondButton = (MaterialButton) bindings[6];
            ShapeableImageView image = (ShapeableImageView) bindings[2];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            TextView secondText = (TextView) bindings[3];
            ThemeBottomSheetBinding fragmentBottomSheetSearchThemeBindingImpl = new ThemeBottomSheetBinding(null, view,
                chipGroup, button, secondButton);
            fragmentBottomSheetSearchThemeBindingImpl.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag((Object) null);
            fragmentBottomSheetSearchThemeBindingImpl.I(view);
            fragmentBottomSheetSearchThemeBindingImpl.E();
            return fragmentBottomSheetSearchThemeBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_search_theme is invalid. Received: " + tag);
        }
        // Seven slots with a NestedScrollView root. The constructor gets slots 1, 3, 6, 5, 4, 2:
        // frame, button, three images, then the progress indicator.
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTHEME: {
          if ("layout/fragment_bottom_sheet_set_theme_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 7, null, SetThemeBottomSheetBinding.viewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            MaterialButton button = (MaterialButton) bindings[3];
            ShapeableImageView image = (ShapeableImageView) bindings[6];
            ShapeableImageView secondImage = (ShapeableImageView) bindings[5];
            ShapeableImageView thirdImage = (ShapeableImageView) bindings[4];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[2];
            SetThemeBottomSheetBinding fragmentBottomSheetSetThemeBindingImpl = new SetThemeBottomSheetBinding(null, view,
                frameLayout, button, image, secondImage, thirdImage, progressIndicator);
            fragmentBottomSheetSetThemeBindingImpl.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag((Object) null);
            fragmentBottomSheetSetThemeBindingImpl.I(view);
            fragmentBottomSheetSetThemeBindingImpl.E();
            return fragmentBottomSheetSetThemeBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_set_theme is invalid. Received: " + tag);
        }
        // Three slots with a ConstraintLayout root. Both RecyclerViews, in slots 1 and 2, are
        // passed in slot order.
        case  LAYOUT_FRAGMENTCUSTOMALBUMS: {
          if ("layout/fragment_custom_albums_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 3, null, PicAlbumsBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerView secondRecyclerView = (RecyclerView) bindings[2];
            PicAlbumsBinding fragmentCustomAlbumsBindingImpl = new PicAlbumsBinding(null, view, recyclerView,
                secondRecyclerView);
            fragmentCustomAlbumsBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentCustomAlbumsBindingImpl.I(view);
            fragmentCustomAlbumsBindingImpl.E();
            return fragmentCustomAlbumsBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_custom_albums is invalid. Received: " + tag);
        }
        // Two slots: the ConstraintLayout root and a single RecyclerView.
        case  LAYOUT_FRAGMENTCUSTOMPHOTOS: {
          if ("layout/fragment_custom_photos_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 2, null, PicPhotosBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            PicPhotosBinding fragmentCustomPhotosBindingImpl = new PicPhotosBinding(null, view, recyclerView);
            fragmentCustomPhotosBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentCustomPhotosBindingImpl.I(view);
            fragmentCustomPhotosBindingImpl.E();
            return fragmentCustomPhotosBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_custom_photos is invalid. Received: " + tag);
        }
        // Three slots with a LinearLayout root. The tab layout in slot 1 and the ViewPager2 in
        // slot 2 are passed in that order.
        case  LAYOUT_FRAGMENTCUSTOMIZEKB: {
          if ("layout/fragment_customize_k_b_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 3, null, CustomizeKeyboardBinding.viewsWithIds);
            TabLayout tabLayout = (TabLayout) bindings[1];
            ViewPager2 viewPager = (ViewPager2) bindings[2];
            CustomizeKeyboardBinding fragmentCustomizeKBBindingImpl = new CustomizeKeyboardBinding(null, view, tabLayout,
                viewPager);
            fragmentCustomizeKBBindingImpl.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag((Object) null);
            fragmentCustomizeKBBindingImpl.I(view);
            fragmentCustomizeKBBindingImpl.E();
            return fragmentCustomizeKBBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_customize_k_b is invalid. Received: " + tag);
        }
        // Nine slots with a ScrollView root. The constructor gets slots 3, 5, 6, 8, 7 (frame, two
        // buttons, group, progress indicator). The animation view and both texts are cast but not
        // passed.
        case  LAYOUT_FRAGMENTDIALOGEXIT: {
          if ("layout/fragment_dialog_exit_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 9, null, FragmentDialogExitBinding.viewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            MaterialButton button = (MaterialButton) bindings[5];
            MaterialButton secondButton = (MaterialButton) bindings[6];
            Group group = (Group) bindings[8];
            LottieAnimationView animationView = (LottieAnimationView) bindings[2];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[7];
            TextView text = (TextView) bindings[4];
            TextView secondText = (TextView) bindings[1];
            FragmentDialogExitBinding fragmentDialogExitBindingImpl = new FragmentDialogExitBinding(null, view,
                frameLayout, button, secondButton, group, progressIndicator);
            fragmentDialogExitBindingImpl.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag((Object) null);
            fragmentDialogExitBindingImpl.I(view);
            fragmentDialogExitBindingImpl.E();
            return fragmentDialogExitBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_exit is invalid. Received: " + tag);
        }
        // Seven slots with a LinearLayout root. All six child slots are passed, in the order 6, 1,
        // 2, 5, 4, 3.
        case  LAYOUT_FRAGMENTDIALOGRATEUS: {
          if ("layout/fragment_dialog_rate_us_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 7, null, FragmentDialogRateUsBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[6];
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            ShapeableImageView secondImage = (ShapeableImageView) bindings[2];
            CustomLastStarRatingBar ratingBar = (CustomLastStarRatingBar) bindings[5];
            TextView text = (TextView) bindings[4];
            TextView secondText = (TextView) bindings[3];
            FragmentDialogRateUsBinding fragmentDialogRateUsBindingImpl = new FragmentDialogRateUsBinding(null, view,
                button, image, secondImage, ratingBar, text, secondText);
            fragmentDialogRateUsBindingImpl.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag((Object) null);
            fragmentDialogRateUsBindingImpl.I(view);
            fragmentDialogRateUsBindingImpl.E();
            return fragmentDialogRateUsBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rate_us is invalid. Received: " + tag);
        }
        // One-argument form: EntranceBinding receives the tagged root.
        case  LAYOUT_FRAGMENTENTRANCE: {
          if ("layout/fragment_entrance_0".equals(tag)) {
            return new EntranceBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance is invalid. Received: " + tag);
        }
        // Five slots with a ConstraintLayout root. Only the RecyclerView in slot 4 reaches the
        // constructor.
        case  LAYOUT_FRAGMENTFONTSLIST: {
          if ("layout/fragment_fonts_list_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 5, null, FontsListBinding.viewsWithIds);
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            TextView text = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[3];
            FontsListBinding fragmentFontsListBindingImpl = new FontsListBinding(null, view, recyclerView);
            fragmentFontsListBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentFontsListBindingImpl.I(view);
            fragmentFontsListBindingImpl.E();
            return fragmentFontsListBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_fonts_list is invalid. Received: " + tag);
        }
        // One-argument form producing HomeBinding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Three slots with a LinearLayout root. Slot 2 is passed before slot 1, so the
        // constructor's first switch is the later slot.
        case  LAYOUT_FRAGMENTINPUTSETTINGS: {
          if ("layout/fragment_input_settings_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 3, null, KeyboardSwitchesBinding.viewsWithIds);
            Switch firstSwitch = (Switch) bindings[2];
            Switch secondSwitch = (Switch) bindings[1];
            KeyboardSwitchesBinding fragmentInputSettingsBindingImpl = new KeyboardSwitchesBinding(null, view,
                firstSwitch, secondSwitch);
            fragmentInputSettingsBindingImpl.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag((Object) null);
            fragmentInputSettingsBindingImpl.I(view);
            fragmentInputSettingsBindingImpl.E();
            return fragmentInputSettingsBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_input_settings is invalid. Received: " + tag);
        }
        // Seven slots with a ConstraintLayout root. Only the button in slot 6 and the switch in
        // slot 2 are passed.
        case  LAYOUT_FRAGMENTKBSELECTION: {
          if ("layout/fragment_k_b_selection_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 7, null, SelectKeyboardBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[6];
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            SwitchMaterial switchMaterial = (SwitchMaterial) bindings[2];
            TextView text = (TextView) bindings[5];
            TextView secondText = (TextView) bindings[4];
            TextView thirdText = (TextView) bindings[3];
            SelectKeyboardBinding fragmentKbSelectionBindingImpl = new SelectKeyboardBinding(null, view, button,
                switchMaterial);
            fragmentKbSelectionBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentKbSelectionBindingImpl.I(view);
            fragmentKbSelectionBindingImpl.E();
            return fragmentKbSelectionBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_k_b_selection is invalid. Received: " + tag);
        }
        // One-argument form: this layout resolves to EnableKeyboardBinding, whose class name
        // differs from the layout name.
        case  LAYOUT_FRAGMENTKBSELECTIONUPDATED: {
          if ("layout/fragment_k_b_selection_updated_0".equals(tag)) {
            return new EnableKeyboardBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_k_b_selection_updated is invalid. Received: " + tag);
        }
        // One-argument form: fragment_language_change resolves to LanguageEntranceBinding.
        case  LAYOUT_FRAGMENTLANGUAGECHANGE: {
          if ("layout/fragment_language_change_0".equals(tag)) {
            return new LanguageEntranceBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_change is invalid. Received: " + tag);
        }
        // Eight slots with a ConstraintLayout root. The constructor gets slots 6, 7, 2, 1 (button,
        // group, image, progress indicator).
        case  LAYOUT_FRAGMENTREQUESTREWARDEDAD: {
          if ("layout/fragment_request_rewarded_ad_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 8, null, RewardedAdDialogBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[6];
            MaterialCardView card = (MaterialCardView) bindings[5];
            Group group = (Group) bindings[7];
            ShapeableImageView image = (ShapeableImageView) bindings[2];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[1];
            TextView text = (TextView) bindings[4];
            TextView secondText = (TextView) bindings[3];
            RewardedAdDialogBinding fragmentRequestRewardedAdBindingImpl = new RewardedAdDialogBinding(null, view,
                button, group, image, progressIndicator);
            fragmentRequestRewardedAdBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentRequestRewardedAdBindingImpl.I(view);
            fragmentRequestRewardedAdBindingImpl.E();
            return fragmentRequestRewardedAdBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_request_rewarded_ad is invalid. Received: " + tag);
        }
        // Eleven slots with a NestedScrollView root. Six texts are passed in the order 3, 7, 2,
        // 10, 9, 8. Slot 1 and texts 4, 5 and 6 are cast but not passed.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 11, null, SettingsBinding.viewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            TextView text3 = (TextView) bindings[3];
            TextView text7 = (TextView) bindings[7];
            TextView text5 = (TextView) bindings[5];
            TextView text2 = (TextView) bindings[2];
            TextView text4 = (TextView) bindings[4];
            TextView text10 = (TextView) bindings[10];
            TextView text9 = (TextView) bindings[9];
            TextView text8 = (TextView) bindings[8];
            TextView text6 = (TextView) bindings[6];
            SettingsBinding fragmentSettingsBindingImpl = new SettingsBinding(null, view, text3, text7, text2, text10,
                text9, text8);
            fragmentSettingsBindingImpl.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag((Object) null);
            fragmentSettingsBindingImpl.I(view);
            fragmentSettingsBindingImpl.E();
            return fragmentSettingsBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // One-argument form producing LanguageSettingsBinding.
        case  LAYOUT_FRAGMENTSETTINGSLANGUAGECHANGE: {
          if ("layout/fragment_settings_language_change_0".equals(tag)) {
            return new LanguageSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_language_change is invalid. Received: " + tag);
        }
        // Seven slots with a ConstraintLayout root. The card (5), two images (4, 1) and the
        // RecyclerView (6) are passed.
        case  LAYOUT_FRAGMENTTHEMESCATEGORIES: {
          if ("layout/fragment_themes_categories_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 7, null, FragmentThemesCategoriesBinding.viewsWithIds);
            MaterialCardView card = (MaterialCardView) bindings[5];
            ShapeableImageView image4 = (ShapeableImageView) bindings[4];
            ShapeableImageView image1 = (ShapeableImageView) bindings[1];
            ShapeableImageView image3 = (ShapeableImageView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            TextView text = (TextView) bindings[2];
            FragmentThemesCategoriesBinding fragmentThemesCategoriesBindingImpl = new FragmentThemesCategoriesBinding(null, view, card,
                image4, image1, recyclerView);
            fragmentThemesCategoriesBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentThemesCategoriesBindingImpl.I(view);
            fragmentThemesCategoriesBindingImpl.E();
            return fragmentThemesCategoriesBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_themes_categories is invalid. Received: " + tag);
        }
        // One-argument form producing FragmentThemesListBinding.
        case  LAYOUT_FRAGMENTTHEMESLIST: {
          if ("layout/fragment_themes_list_0".equals(tag)) {
            return new FragmentThemesListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_themes_list is invalid. Received: " + tag);
        }
        // Three slots. The RecyclerView in slot 2 is passed before the tab layout in slot 1.
        case  LAYOUT_FRAGMENTTHEMESNEWUI: {
          if ("layout/fragment_themes_new_u_i_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 3, null, AllThemesBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TabLayout tabLayout = (TabLayout) bindings[1];
            AllThemesBinding fragmentThemesNewUIBindingImpl = new AllThemesBinding(null, view, recyclerView, tabLayout);
            fragmentThemesNewUIBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            fragmentThemesNewUIBindingImpl.I(view);
            fragmentThemesNewUIBindingImpl.E();
            return fragmentThemesNewUIBindingImpl;
          }
          throw new IllegalArgumentException("The tag for fragment_themes_new_u_i is invalid. Received: " + tag);
        }
        // One-argument form producing InKbThemeBinding.
        case  LAYOUT_INKBTHEME: {
          if ("layout/in_kb_theme_0".equals(tag)) {
            return new InKbThemeBinding(view);
          }
          throw new IllegalArgumentException("The tag for in_kb_theme is invalid. Received: " + tag);
        }
        // One-argument form: in_kb_theme_categories resolves to InKbThemeCategoriesItemBinding.
        case  LAYOUT_INKBTHEMECATEGORIES: {
          if ("layout/in_kb_theme_categories_0".equals(tag)) {
            return new InKbThemeCategoriesItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for in_kb_theme_categories is invalid. Received: " + tag);
        }
        // One-argument form: item_custom_kb_album resolves to FolderItemBinding.
        case  LAYOUT_ITEMCUSTOMKBALBUM: {
          if ("layout/item_custom_kb_album_0".equals(tag)) {
            return new FolderItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_custom_kb_album is invalid. Received: " + tag);
        }
        // One-argument form: item_custom_kb_photo resolves to CustomKbImageItemBinding.
        case  LAYOUT_ITEMCUSTOMKBPHOTO: {
          if ("layout/item_custom_kb_photo_0".equals(tag)) {
            return new CustomKbImageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_custom_kb_photo is invalid. Received: " + tag);
        }
        // One-argument form producing ItemFontBinding.
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new ItemFontBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            // Four slots with null viewsWithIds, so every slot is found through view tags alone.
            // Slot 0 is the CardView root.
            Object[] bindings = Bindings.map(view, 4, null, null);
            CardView cardView = (CardView) bindings[0];
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            TextView text = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[3];
            ItemLanguageBinding itemLanguageBindingImpl = new ItemLanguageBinding(null, view, cardView, image, text,
                secondText);
            itemLanguageBindingImpl.dirtyFlags = -1L;
            // Clears the tags on all four mapped views through the binding's own fields, since
            // each of them carried a tag that mapping used.
            itemLanguageBindingImpl.cardView.setTag((Object) null);
            itemLanguageBindingImpl.flagImage.setTag((Object) null);
            itemLanguageBindingImpl.nameText.setTag((Object) null);
            itemLanguageBindingImpl.codeText.setTag((Object) null);
            // Like custom_toast, this case stores the binding on the root under R.id.dataBinding
            // and skips I(view).
            view.setTag(R.id.dataBinding, itemLanguageBindingImpl);
            itemLanguageBindingImpl.E();
            return itemLanguageBindingImpl;
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // One-argument form producing ItemThemeBinding.
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        // One-argument form producing ItemThemeCategoryBinding.
        case  LAYOUT_ITEMTHEMECATEGORY: {
          if ("layout/item_theme_category_0".equals(tag)) {
            return new ItemThemeCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_theme_category is invalid. Received: " + tag);
        }
        // Four slots with a ConstraintLayout root. The constructor gets the button (2), the
        // RecyclerView (3) and the text (1).
        case  LAYOUT_ITEMTHEMENEWUILIST: {
          if ("layout/item_theme_new_ui_list_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 4, null, ThemeCategoryBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView text = (TextView) bindings[1];
            ThemeCategoryBinding itemThemeNewUIListBindingImpl = new ThemeCategoryBinding(null, view, button,
                recyclerView, text);
            itemThemeNewUIListBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            itemThemeNewUIListBindingImpl.I(view);
            itemThemeNewUIListBindingImpl.E();
            return itemThemeNewUIListBindingImpl;
          }
          throw new IllegalArgumentException("The tag for item_theme_new_ui_list is invalid. Received: " + tag);
        }
        // Five slots. The slot 3 child is cast to plain View. All four child slots are passed in
        // the order 4, 2, 1, 3.
        case  LAYOUT_ITEMTHEMERELATEDTHEMES: {
          if ("layout/item_theme_related_themes_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 5, null, RelatedThemeBinding.viewsWithIds);
            ShapeableImageView image4 = (ShapeableImageView) bindings[4];
            ShapeableImageView image2 = (ShapeableImageView) bindings[2];
            ShapeableImageView image1 = (ShapeableImageView) bindings[1];
            View childView = (View) bindings[3];
            RelatedThemeBinding itemThemeRelatedThemesBindingImpl = new RelatedThemeBinding(null, view, image4, image2,
                image1, childView);
            itemThemeRelatedThemesBindingImpl.dirtyFlags = -1L;
            // Besides the root, two image views have their tags cleared through the binding's
            // previewKeysImage and previewImage fields, because mapping located them by tag.
            itemThemeRelatedThemesBindingImpl.previewKeysImage.setTag((Object) null);
            itemThemeRelatedThemesBindingImpl.previewImage.setTag((Object) null);
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            itemThemeRelatedThemesBindingImpl.I(view);
            itemThemeRelatedThemesBindingImpl.E();
            return itemThemeRelatedThemesBindingImpl;
          }
          throw new IllegalArgumentException("The tag for item_theme_related_themes is invalid. Received: " + tag);
        }
        // Seven slots with a ConstraintLayout root. The two sliders (3, 6) and two switches (1, 4)
        // are passed. The images in slots 2 and 5 are cast but not passed.
        case  LAYOUT_KBSOUNDANDVIBRATION: {
          if ("layout/kb_sound_and_vibration_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 7, null, SoundVibrationSettingsBinding.viewsWithIds);
            ShapeableImageView image2 = (ShapeableImageView) bindings[2];
            ShapeableImageView image5 = (ShapeableImageView) bindings[5];
            Slider slider3 = (Slider) bindings[3];
            Slider slider6 = (Slider) bindings[6];
            MaterialSwitch switch1 = (MaterialSwitch) bindings[1];
            MaterialSwitch switch4 = (MaterialSwitch) bindings[4];
            SoundVibrationSettingsBinding kbSoundAndVibrationBindingImpl = new SoundVibrationSettingsBinding(null, view,
                slider3, slider6, switch1, switch4);
            kbSoundAndVibrationBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            kbSoundAndVibrationBindingImpl.I(view);
            kbSoundAndVibrationBindingImpl.E();
            return kbSoundAndVibrationBindingImpl;
          }
          throw new IllegalArgumentException("The tag for kb_sound_and_vibration is invalid. Received: " + tag);
        }
        // Two slots: the ConstraintLayout root and one RecyclerView.
        case  LAYOUT_KBTHEMES: {
          if ("layout/kb_themes_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 2, null, InKeyboardThemesBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            InKeyboardThemesBinding kbThemesBindingImpl = new InKeyboardThemesBinding(null, view, recyclerView);
            kbThemesBindingImpl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            kbThemesBindingImpl.I(view);
            kbThemesBindingImpl.E();
            return kbThemesBindingImpl;
          }
          throw new IllegalArgumentException("The tag for kb_themes is invalid. Received: " + tag);
        }
        // The largest mapping, with 18 slots. Slot 0, the ConstraintLayout root, is passed as
        // rootLayout alongside 16 child slots. Slots 16 and 17 hold the app's MainKeyboard and
        // MainActionKeyboard views.
        case  LAYOUT_KEYBOARDIME: {
          if ("layout/keyboard_ime_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 18, null, KeyboardImeBinding.viewsWithIds);
            ChipGroup chipGroup = (ChipGroup) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View view11 = (View) bindings[11];
            HorizontalScrollView scrollView = (HorizontalScrollView) bindings[4];
            ShapeableImageView image3 = (ShapeableImageView) bindings[3];
            ShapeableImageView image8 = (ShapeableImageView) bindings[8];
            ShapeableImageView image10 = (ShapeableImageView) bindings[10];
            ShapeableImageView image9 = (ShapeableImageView) bindings[9];
            ShapeableImageView image7 = (ShapeableImageView) bindings[7];
            ShapeableImageView image1 = (ShapeableImageView) bindings[1];
            MainKeyboard layoutEnKeyboard = (MainKeyboard) bindings[16];
            MainActionKeyboard layoutEnActionKeyboard = (MainActionKeyboard) bindings[17];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            LinearLayout layout12 = (LinearLayout) bindings[12];
            TextView text13 = (TextView) bindings[13];
            TextView text14 = (TextView) bindings[14];
            TextView text15 = (TextView) bindings[15];
            KeyboardImeBinding keyboardIMEBindingImpl = new KeyboardImeBinding(null, view, chipGroup, rootLayout, view11,
                image3, image8, image10, image9, image7, image1, layoutEnKeyboard, layoutEnActionKeyboard, layout2,
                layout12, text13, text14, text15);
            keyboardIMEBindingImpl.dirtyFlags = -1L;
            // The root's tag is cleared through the binding's constraintLayout field. The binding
            // is then stored on the root under R.id.dataBinding, and I(view) is not called.
            keyboardIMEBindingImpl.constraintLayout.setTag((Object) null);
            view.setTag(R.id.dataBinding, keyboardIMEBindingImpl);
            keyboardIMEBindingImpl.E();
            return keyboardIMEBindingImpl;
          }
          throw new IllegalArgumentException("The tag for keyboard_ime is invalid. Received: " + tag);
        }
        // One slot: the root itself is a MainKeyboard, found by tag since viewsWithIds is null,
        // and is passed to the constructor.
        case  LAYOUT_KEYBOARDMAINMINI: {
          if ("layout/keyboard_main_mini_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 1, null, null);
            MainKeyboard layoutEnKeyboard3 = (MainKeyboard) bindings[0];
            KeyboardMainMiniBinding keyboardEmojisBindingImpl = new KeyboardMainMiniBinding(null, view, layoutEnKeyboard3);
            keyboardEmojisBindingImpl.dirtyFlags = -1L;
            // The tag is cleared through the rootKeyboard field, then the binding is stored on the
            // root under R.id.dataBinding, skipping I(view).
            keyboardEmojisBindingImpl.rootKeyboard.setTag((Object) null);
            view.setTag(R.id.dataBinding, keyboardEmojisBindingImpl);
            keyboardEmojisBindingImpl.E();
            return keyboardEmojisBindingImpl;
          }
          throw new IllegalArgumentException("The tag for keyboard_main_mini is invalid. Received: " + tag);
        }
        // One slot holding only the LinearLayout root, found by tag. The constructor gets a plain
        // 0 and no child views.
        case  LAYOUT_LOADINGAD: {
          if ("layout/loading_ad_0".equals(tag)) {
            Object[] bindings = Bindings.map(view, 1, null, null);
            LoadingAdBinding loadingAdBindingImpl = new LoadingAdBinding(null, view, 0);
            loadingAdBindingImpl.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag((Object) null);
            loadingAdBindingImpl.I(view);
            loadingAdBindingImpl.E();
            return loadingAdBindingImpl;
          }
          throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was absent from the lookup table. Every known layout
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * The multi-root overload. No case builds a binding here, so for any array it returns null or
   * throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // An empty array returns null before the table is read, so view[0] below is never indexed out
    // of range.
    if(view.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view overload; 0 again means the id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; roots after index 0 are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first root has a tag.
    return null;
  }

  /**
   * Maps a layout tag string to its id through LayoutIdLookup.keys. For example, a null tag gives
   * 0 without touching the map.
   */
  public final int d(String tag) {
    if (tag == null) {
      return 0;
    }
    // The looked-up value is cast to Integer, so the map must hold Integer values under these keys
    // or the cast throws ClassCastException.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    // An absent key gives 0, so callers see 0 for both null and unknown tags, the same "absent"
    // value the SparseIntArray lookups use.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This mapper keeps no BR-id table, and nothing in the app asks for variable names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * getLayoutId is answered by d(), this class's own name for it.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null or unrecognised tag therefore yields 0 rather than an exception.
    return d(tag);
  }

  /**
   * Opens ViewDataBinding's protected mapBindings to the inline cases in getDataBinder, which build
   * their bindings here rather than in the bindings' own constructors. Never instantiated.
   */
  private abstract static class Bindings extends ViewDataBinding {
    /**
     * Passes a null component, null root and zero local field count to ViewDataBinding. The class
     * is abstract and the constructor private, so this call only satisfies Java's rule that a
     * subclass constructor must invoke a superclass one.
     */
    private Bindings() {
      super((Object) null, null, 0);
    }

    /**
     * numBindings fixes the returned array's length, and the cases read indices 0 to numBindings −
     * 1 from it. includes is always null here, meaning no included layouts are mapped.
     */
    static Object[] map(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
      // The null first argument is the DataBindingComponent. The returned array can hold null
      // entries for slots that match no tagged or listed view.
      return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
  }
}
