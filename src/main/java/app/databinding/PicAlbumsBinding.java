package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

/**
 * Binds no variables. The flags are 0 or 1 in the shown code, and A only clears them.
 */
public final class PicAlbumsBinding extends PicAlbumsBaseBinding {
    /**
     * Two ids map to indexes 1 and 2, one for each list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public PicAlbumsBinding(Object component, View root, RecyclerView albumsList, RecyclerView specificAlbumPicsList) {
        super(component, root, albumsList, specificAlbumPicsList);
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Bit 1 marks the binding dirty until A clears it.
            dirtyFlags = 1L;
        }
        H();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.rv_pic_albums, 1);
        viewIdMap.put(R.id.rv_pic_specific_album_pics, 2);
    }
}
