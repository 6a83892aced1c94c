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
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags;

    public PicAlbumsBinding(Object component, View root, RecyclerView albumsList, RecyclerView specificAlbumPicsList) {
        super(component, root, albumsList, specificAlbumPicsList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding dirty until A clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndices.put(R.id.rv_pic_albums, 1);
        viewIndices.put(R.id.rv_pic_specific_album_pics, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
