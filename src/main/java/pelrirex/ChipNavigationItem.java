/*
 * Base view for one chip navigation entry: subclasses bind a menu item and handle selection by
 * position, while disabling dims the view.
 */
package pelrirex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.chipNavigation.model.MenuItem;

public abstract class ChipNavigationItem extends FrameLayout {
   public static final int DEFAULT_POSITION = 0;

   public ChipNavigationItem(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public abstract void bindItem(MenuItem item);

   // Disabled items are drawn semi-transparent
   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      // Enabling sets alpha back to 1.0, which overwrites any alpha set elsewhere on this view.
      this.setAlpha(enabled ? 1.0F : 0.38F);
   }

   public abstract void selectItem(int position);
}
