package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class SettingsBinding extends SettingsBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * Starts at 0, so D() reports false until E() sets it.
     */
    public long dirtyFlags;

static {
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
         * textView through textView6 pass straight through, so their order here decides which base
         * field each one fills.
         */
        public SettingsBinding(Object component, View rootView, TextView textView, TextView textView2,
                               TextView textView3, TextView textView4, TextView textView5,
                               TextView textView6) {
        super(component, rootView, textView, textView2, textView3, textView4, textView5, textView6);

}

        /**
         * Clears only this binding's flag. There is no included layout to reset.
         */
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
