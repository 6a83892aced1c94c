package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class KeyboardSwitchesBinding extends KeyboardSwitchesBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * Starts at 0, so D() reports false until E() sets it.
     */
    public long dirtyFlags;

static {
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.sw_show_number_row, 1);
    viewIndices.put(R.id.sw_show_correction_suggestions, 2);
}

        public KeyboardSwitchesBinding(Object component, View rootView, Switch switchCorrections, Switch switchNumRow) {
        super(component, rootView, switchCorrections, switchNumRow);

}

        @Override
protected void executeBindings() {
        synchronized (this){
        this.dirtyFlags = 0;
        }

        }

@Override
public boolean hasPendingBindings() {
        synchronized (this){
        if(this.dirtyFlags != 0){
        return true;
        }
        }
        return false;
        }

/**
 * The flag is set before H() runs, so D() returns true until A() clears it.
 */
@Override
public void invalidateAll() {
        synchronized (this){
        this.dirtyFlags = 1;
        }

        this.requestRebind();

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
