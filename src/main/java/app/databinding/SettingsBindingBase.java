package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

        /**These fields represent the views we bind to.*/
        public final TextView inputSettingsText;
        public final TextView appProtectText;
        public final TextView privacyText;
        public final TextView rateAppText;
        public final TextView shareAppText;
        public final TextView changeLanguageText;


    /**
     * All six arguments are TextView, so a wrong order compiles. They map in order to
     * appProtectText, changeLanguageText, inputSettingsText, privacyText, rateAppText and
     * shareAppText.
     */
    public SettingsBindingBase(Object component, View rootView, TextView appProtectText, TextView changeLanguageText,
                                  TextView inputSettingsText, TextView privacyText,
                                  TextView rateAppText, TextView shareAppText) {
            super(component, rootView, 0);
            this.inputSettingsText = inputSettingsText;
            this.appProtectText = appProtectText;
            this.privacyText = privacyText;
            this.rateAppText = rateAppText;
            this.shareAppText = shareAppText;
            this.changeLanguageText = changeLanguageText;
        }
}
