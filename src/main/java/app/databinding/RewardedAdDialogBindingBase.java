/*
 * Abstract base storing the dialog's button, Group, ShapeableImageView and
 * CircularProgressIndicator, and passing 0 as the observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class RewardedAdDialogBindingBase extends ViewDataBinding {

        /**These fields represent the views we bind to.*/

        public final MaterialButton button;
        public final Group group;
        public final ShapeableImageView imageView;
        public final CircularProgressIndicator progressIndicator;


/**
 * The parameter types all differ, so each view can reach only its matching field. Because the
 * fields are final, a null argument leaves that field null for the object's lifetime.
 */
public RewardedAdDialogBindingBase(Object component, View rootView, MaterialButton button,
                                      Group group, ShapeableImageView imageView, CircularProgressIndicator progressIndicator) {
            super(component, rootView, 0);
            this.button = button;
            this.group = group;
            this.imageView = imageView;
            this.progressIndicator = progressIndicator;
        }
}
