/*
 * Abstract base holding the home screen's ad container, four MaterialButtons and a
 * FloatingActionButton. Each is set once from constructor arguments, and no observable fields are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBindingBase extends ViewDataBinding {

    //fields that reference a view to bind to
    public final FrameLayout frameLayout;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final FloatingActionButton settingsButton;

    /**
     * The four MaterialButton parameters share a type, so the compiler does not check their order.
     * HomeBinding passes slots 8, 9, 6 and 7 in that order.
     */
    public HomeBindingBase(Object component, View rootView, FrameLayout frameLayout, MaterialButton btnFirst,
                              MaterialButton btnSecond, MaterialButton btnThird, MaterialButton btnFourth,
                              FloatingActionButton btnFab) {
        super(component, rootView, 0);
        this.frameLayout = frameLayout;
        this.firstButton = btnFirst;
        this.secondButton = btnSecond;
        this.thirdButton = btnThird;
        this.fourthButton = btnFourth;
        this.settingsButton = btnFab;
    }
}
