/*
 * Abstract base storing the number-row and corrections switches, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class KeyboardSwitchesBindingBase extends ViewDataBinding {

    /**These fields represent the views we bind to.*/
        public final Switch switchNumberRow;
        public final Switch switchCorrections;

    /**
     * Fields are matched by parameter name, not position: the third argument becomes
     * switchCorrections and the fourth becomes switchNumberRow.
     */
    public KeyboardSwitchesBindingBase(Object component, View rootView, Switch switchCorrections, Switch switchNumberRow) {
            super(component, rootView, 0);
            this.switchNumberRow = switchNumberRow;
            this.switchCorrections = switchCorrections;
            }
}
