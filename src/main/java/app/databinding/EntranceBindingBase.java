/*
 * Abstract base that stores the five entrance-screen views handed in by a subclass and registers
 * no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class EntranceBindingBase extends ViewDataBinding {
        /**These fields represent the views we bind to.*/
        public final FrameLayout frameLayout;
        public final MaterialButton button;
        public final LottieAnimationView lottieView;
        public final ScrollView scrollView;
        public final TextView adText;

        /**
         * Every view argument has a distinct type, so a misordered call fails to compile. The
         * local field count 0 matches the subclass's onFieldChange always returning false.
         */
        public EntranceBindingBase(Object component, View rootView, FrameLayout frameLayout, MaterialButton button, LottieAnimationView lottieView, ScrollView scrollView, TextView adText) {
            super(component, rootView, 0);
            this.frameLayout = frameLayout;
            this.button = button;
            this.lottieView = lottieView;
            this.scrollView = scrollView;
            this.adText = adText;
        }
}
