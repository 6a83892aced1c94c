/*
 * Holds the single RecyclerView of an in-keyboard themes layout, stored from themesRv;
 * DEFAULT_VALUE is a constant 0 set in the static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InKeyboardThemesBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView themesList;

    static {
        DEFAULT_VALUE = 0;
    }

    public InKeyboardThemesBaseBinding(Object _bindingComponent, View _root, RecyclerView themesRv) {
        super(_bindingComponent, _root, 0);
        this.themesList = themesRv;
    }
}
