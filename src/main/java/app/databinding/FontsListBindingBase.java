/*
 * Abstract base that keeps the fonts screen's RecyclerView as its only exposed view and registers
 * no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FontsListBindingBase extends ViewDataBinding {

    /*The list of fonts.*/
    public final RecyclerView recyclerView;

    public FontsListBindingBase(Object handler, View rootView, RecyclerView recyclerView) {
        super(handler, rootView, 0);
        this.recyclerView = recyclerView;
    }


}
