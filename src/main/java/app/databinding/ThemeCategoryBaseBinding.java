/*
 * Holds the views of one theme category row: its name TextView, a see-all MaterialButton and a
 * themes RecyclerView. The constructor takes the button first, then the list, then the name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ThemeCategoryBaseBinding extends ViewDataBinding {
    public final TextView categoryName;

    public final MaterialButton seeAllButton;

    public final RecyclerView themesList;

    public ThemeCategoryBaseBinding(Object _bindingComponent, View _root, MaterialButton btnSeeAllThemes, RecyclerView themesCategoriesRv, TextView themeCategoryName) {
        super(_bindingComponent, _root, 0);
        this.seeAllButton = btnSeeAllThemes;
        this.themesList = themesCategoriesRv;
        this.categoryName = themeCategoryName;
    }
}
