package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

        /**These fields represent the views we bind to.*/
        public final TextView inputSettingsText;
        public final TextView appProtectText;
        public final TextView kbMarginsText;
        public final TextView fontsSizeText;
        public final TextView soundText;
        public final TextView changeLanguageText;


    /**
     * All six arguments are TextView, so a wrong order compiles. They map in order to
     * inputSettingsText, appProtectText, kbMarginsText, fontsSizeText, soundText and
     * changeLanguageText.
     */
    public SettingsBindingBase(Object component, View rootView, TextView inputSettingsMenu, TextView appProtectSwitch,
                                  TextView kbMarginsTitle, TextView fontsSizeTitle,
                                  TextView soundTitle, TextView changeLanguageTitle) {
            super(component, rootView, 0);
            this.inputSettingsText = inputSettingsMenu;
            this.appProtectText = appProtectSwitch;
            this.kbMarginsText = kbMarginsTitle;
            this.fontsSizeText = fontsSizeTitle;
            this.soundText = soundTitle;
            this.changeLanguageText = changeLanguageTitle;
        }
}
