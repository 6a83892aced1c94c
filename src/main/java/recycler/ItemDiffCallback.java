package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme;
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory;

/**
 * The diff of the theme lists: kind 3 the categories grid, 5 the related themes, 6 the category rows.
 * Themes are the same item by name and categories by key; the contents compare by equals. Raw, so
 * each adapter's companion takes it for its own item type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if (oldItem instanceof ItemTheme && newItem instanceof ItemTheme) {
            return ((ItemTheme) oldItem).getThemeName().equals(((ItemTheme) newItem).getThemeName());
        }
        if (oldItem instanceof ItemThemeCategory && newItem instanceof ItemThemeCategory) {
            return ((ItemThemeCategory) oldItem).getCategoryID().equals(((ItemThemeCategory) newItem).getCategoryID());
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }
}
