/*
 * Holds six settings TextViews passed directly to its constructor and maps ten view ids to slots 1
 * to 10, shared as viewIndices and viewsWithIds. Pending-bind state is a single flag word that E
 * sets, D tests and A clears, with no included binding to forward to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class SettingsBinding extends SettingsBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * 0 by default and not set by the constructor, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;

static {
    // Slot 1 is the ll_app_settings container and slots 2 to 10 are the text rows. Only six of
    // those nine rows are kept as fields.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.ll_app_settings, 1);
    viewIndices.put(R.id.tv_settings_input_settings, 2);
    viewIndices.put(R.id.tv_settings_app_protect, 3);
    viewIndices.put(R.id.tv_settings_kb_margins, 4);
    viewIndices.put(R.id.tv_settings_fonts_size, 5);
    viewIndices.put(R.id.tv_settings_sound, 6);
    viewIndices.put(R.id.tv_settings_change_language, 7);
    viewIndices.put(R.id.tv_settings_share_app, 8);
    viewIndices.put(R.id.tv_settings_rate_app, 9);
    viewIndices.put(R.id.tv_settings_privacy, 10);
}

        /**
         * Arguments pass through in order, so textView becomes appProtectText, textView2
         * changeLanguageText, textView3 inputSettingsText, textView4 privacyText, textView5
         * rateAppText and textView6 shareAppText. A swap still compiles.
         */
        public SettingsBinding(Object component, View rootView, TextView textView, TextView textView2,
                               TextView textView3, TextView textView4, TextView textView5,
                               TextView textView6) {
        super(component, rootView, textView, textView2, textView3, textView4, textView5, textView6);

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

/**
 * Sets the flag before requestRebind, so D already reports pending when the scheduled pass starts.
 */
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
