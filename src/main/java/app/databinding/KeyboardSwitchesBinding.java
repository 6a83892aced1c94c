/*
 * Holds the two keyboard switches given directly to its constructor. viewIndices maps their ids to
 * slots 1 and 2, and viewsWithIds exposes the same map. The class maps no views itself. Pending
 * state is one flag word: E sets it and requests a rebind, D tests it and A clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class KeyboardSwitchesBinding extends KeyboardSwitchesBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * Defaults to 0, and the constructor does not call E, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

static {
    // viewsWithIds is assigned from this map below the block. Placed above it, it would capture
    // null.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.sw_show_number_row, 1);
    viewIndices.put(R.id.sw_show_correction_suggestions, 2);
}

        /**
         * Both switches have the Switch type. The corrections switch comes first, both here and in
         * the base constructor.
         */
        public KeyboardSwitchesBinding(Object component, View rootView, Switch switchCorrections, Switch switchNumRow) {
        super(component, rootView, switchCorrections, switchNumRow);

}

public void A() {
        synchronized (this){
        this.dirtyFlags = 0;
        }

        }

public boolean D() {
        synchronized (this){
        if(this.dirtyFlags != 0){
        return true;
        }
        }
        return false;
        }

public void E() {
        synchronized (this){
        this.dirtyFlags = 1;
        }

        this.H();

        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
        }

        // E, D and A are this class's names for these members; the runtime reaches them through
        // ViewDataBinding's own names.
        @Override
        public void invalidateAll() {
            E();
        }

        @Override
        public boolean hasPendingBindings() {
            return D();
        }

        @Override
        protected void executeBindings() {
            A();
        }

        void H() {
            requestRebind();
        }

        public void I(View root) {
            setRootTag(root);
        }

        /**
         * The name the mapper reads the id map by. Declared last, after the static block fills viewIndices.
         */
        public static final SparseIntArray viewsWithIds = viewIndices;
}
