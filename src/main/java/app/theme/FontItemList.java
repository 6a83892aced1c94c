/*
 * Builds a fresh list of selectable font items from the shared FontRegistry, keeping registry
 * order and pairing each font with its name and sample text.
 */
package app.theme;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFont;
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont;

import app.fonts.FontRegistry;

import java.util.ArrayList;
import java.util.List;

public final class FontItemList {

   public final ArrayList<ItemFont> validFonts;

   public FontItemList() {
      List<BaseFont> allFonts = FontRegistry.fonts;
      ArrayList<ItemFont> validFonts = new ArrayList<>();

      for (BaseFont font : allFonts) {
         // Fonts that fail their own check are dropped, so an empty or all-invalid registry yields
         // an empty list.
         if (font.checkIfFontValid()) {
            validFonts.add(new ItemFont(font.getFontName(), font, font.getFontText()));
         }
      }

      this.validFonts = validFonts;
   }

}
