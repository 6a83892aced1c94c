package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PicAlbumsBaseBinding extends d_2 {
    public final RecyclerView albumsList;

    public final RecyclerView specificAlbumPicsList;

    /**
     * Both arguments are RecyclerViews, so position alone decides which one becomes albumsList and
     * which specificAlbumPicsList.
     */
    public PicAlbumsBaseBinding(Object _bindingComponent, View _root, RecyclerView picAlbumsRv, RecyclerView picSpecificAlbumImagesByNameRv) {
        super(_bindingComponent, _root, 0);
        this.albumsList = picAlbumsRv;
        this.specificAlbumPicsList = picSpecificAlbumImagesByNameRv;
    }
}
