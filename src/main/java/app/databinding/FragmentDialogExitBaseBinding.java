/*
 * Holds the exit dialog's five views, which are fixed at construction. FragmentDialogExitBinding
 * supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentDialogExitBaseBinding extends ViewDataBinding {
    /**
     * This is the ad frame, slot 3 in the subclass's map.
     */
    public final FrameLayout container;

    public final MaterialButton primaryButton;

    public final CircularProgressIndicator progressIndicator;

    public final MaterialButton secondaryButton;

    /**
     * These are the content views in slot 8, shown or hidden together.
     */
    public final Group group;

    /**
     * confirmBtn becomes primaryButton and cancelBtn becomes secondaryButton. Both are
     * MaterialButtons, so a swap compiles. btnColl is stored as group.
     */
    public FragmentDialogExitBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, MaterialButton cancelBtn, MaterialButton confirmBtn, Group btnColl, CircularProgressIndicator progressIndicator) {
        // The local field count is 0 because the layout observes nothing, so onFieldChange never
        // has work to do.
        super(_bindingComponent, _root, 0);
        this.container = frameLayout;
        this.primaryButton = confirmBtn;
        this.secondaryButton = cancelBtn;
        this.group = btnColl;
        this.progressIndicator = progressIndicator;
    }
}
