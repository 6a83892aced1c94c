/*
 * Abstract base keeping the enable button and the SwitchMaterial, registering no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SelectKeyboardBindingBase extends ViewDataBinding {

    /**These fields represent the views we bind to.*/
        public final MaterialButton button;
        public final SwitchMaterial switchKeyboard;

/**
 * btnEnable becomes button and switchMaterial becomes switchKeyboard. Both fields are final and
 * set only here.
 */
public SelectKeyboardBindingBase(Object component, View rootView, MaterialButton btnEnable, SwitchMaterial switchMaterial) {
            super(component, rootView, 0);
            this.button = btnEnable;
            this.switchKeyboard = switchMaterial;
            }
        }
