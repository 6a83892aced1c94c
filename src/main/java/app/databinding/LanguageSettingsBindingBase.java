/*
 * Abstract base keeping the settings-language screen's ad FrameLayout, next button and
 * RecyclerView, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LanguageSettingsBindingBase extends ViewDataBinding {

        /**These fields represent the views we bind to.*/

        public final FrameLayout frameLayout;
        public final MaterialButton button;
        public final RecyclerView recyclerView;

/**
 * Each parameter type differs, so the order is compile-checked. The values land in frameLayout,
 * button and recyclerView respectively.
 */
public LanguageSettingsBindingBase(Object component, View rootView, FrameLayout frameLayoutAd,
                                      MaterialButton btnLanguageNext, RecyclerView recyclerLanguages) {
            super(component, rootView, 0);
            this.frameLayout = frameLayoutAd;
            this.button = btnLanguageNext;
            this.recyclerView = recyclerLanguages;

        }
}
