/*
 * Holds the two RecyclerViews of a picture albums layout: picAlbumsRv becomes albumsList and
 * picSpecificAlbumImagesByNameRv becomes specificAlbumPicsList. PicAlbumsBinding adds the refresh
 * cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PicAlbumsBaseBinding extends ViewDataBinding {
    public final RecyclerView albumsList;

    public final RecyclerView specificAlbumPicsList;

    public PicAlbumsBaseBinding(Object _bindingComponent, View _root, RecyclerView picAlbumsRv, RecyclerView picSpecificAlbumImagesByNameRv) {
        super(_bindingComponent, _root, 0);
        this.albumsList = picAlbumsRv;
        this.specificAlbumPicsList = picSpecificAlbumImagesByNameRv;
    }
}
