/*
 * Abstract holder for the four enable-keyboard views that a subclass passes in. It registers no
 * observable fields with ViewDataBinding (the count is 0).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class EnableKeyboardBindingBase extends ViewDataBinding {

    /**These fields represent the views we bind to.*/
        public final FrameLayout frameLayout;
        public final MaterialCardView cardView;
        public final TextView titleText;
        public final TextView subtitleText;

/**
 * Assigns the arguments in declaration order. titleText and subtitleText are both TextView, so
 * swapping them at the call site still compiles.
 */
public EnableKeyboardBindingBase(Object component, View rootView, FrameLayout frameLayout,
                                    MaterialCardView cardView, TextView titleText, TextView subtitleText) {
            super(component, rootView, 0);
            this.frameLayout = frameLayout;
            this.cardView = cardView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }
        }
