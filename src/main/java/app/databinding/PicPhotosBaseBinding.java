/*
 * Holds the single RecyclerView of a photos layout, stored from photosRv; PicPhotosBinding adds
 * the refresh cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PicPhotosBaseBinding extends ViewDataBinding {
    public final RecyclerView photosList;

    public PicPhotosBaseBinding(Object _bindingComponent, View _root, RecyclerView photosRv) {
        super(_bindingComponent, _root, 0);
        this.photosList = photosRv;
    }
}
