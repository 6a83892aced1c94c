package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

/**
 * Binds no variables. The flags are 0 or 1 in the shown code, and A only clears them.
 */
public final class PicPhotosBinding extends PicPhotosBaseBinding {
    /**
     * A single id maps to index 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public PicPhotosBinding(Object component, View root, RecyclerView photosList) {
        super(component, root, photosList);
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Bit 1 marks the binding dirty, and D reports true until A clears it.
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
        viewIdMap.put(R.id.rv_pic_photos, 1);
    }
}
