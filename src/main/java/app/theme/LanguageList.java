/*
 * Supplies a fixed list of fourteen languages, each given as an English name, a native-script
 * label in parentheses, a two-letter language code and a flag resource name. The flag name does
 * not always reuse the language code; for example, Arabic "ar" uses "ic_flag_sa".
 */
package app.theme;

import java.util.Arrays;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemLanguage;

import java.util.ArrayList;

public final class LanguageList {

   public final ArrayList<ItemLanguage> languages;

   public LanguageList() {
      // Wrapping Arrays.asList in a new ArrayList gives a resizable copy, because the fixed-size
      // view from asList would reject add or remove calls. Entries keep the order listed.
      this.languages = new ArrayList<>(
         Arrays.asList(
            new ItemLanguage[]{
               new ItemLanguage("English", "(English)", "en", "ic_flag_en"),
               new ItemLanguage("French", "(Français)", "fr", "ic_flag_fr"),
               new ItemLanguage("German", "(Deutsch)", "de", "ic_flag_de"),
               new ItemLanguage("Portuguese", "(Português)", "pt", "ic_flag_pt"),
               new ItemLanguage("Turkey", "(Türkçe)", "tr", "ic_flag_tr"),
               new ItemLanguage("Korean", "(한국인)", "ko", "ic_flag_kr"),
               new ItemLanguage("Arabic", "(عربي)", "ar", "ic_flag_sa"),
               new ItemLanguage("Spanish", "(Español)", "es", "ic_flag_es"),
               new ItemLanguage("Irish", "(Gaeilge)", "ga", "ic_flag_ie"),
               new ItemLanguage("Chinese", "(中国人)", "zh", "ic_flag_cn"),
               new ItemLanguage("Finnish", "(Suomalainen)", "fi", "ic_flag_fi"),
               new ItemLanguage("Urdu", "(اردو)", "ur", "ic_flag_pk"),
               new ItemLanguage("Japanese", "(日本語)", "ja", "ic_flag_jp"),
               new ItemLanguage("Dutch", "(Nederlands)", "nl", "ic_flag_nl")
            }
         )
      );
   }
}
