/*
 * Binds the home screen. mapBindings collects ten slots from the root, and the constructor keeps
 * the ad FrameLayout, four MaterialButtons, the settings FloatingActionButton and the included
 * loading_ad binding, then marks itself dirty. One flag word records pending work: E sets it, D
 * tests it along with the include's state, and A clears it and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeBinding extends HomeBindingBase {

    /**
     * Slot 2 of the mapped array, the loading_ad include inside the FrameLayout at slot 1.
     */
    public final LoadingAdBinding loadingAdBinding;

public static final ViewDataBinding.IncludedLayouts includedLayouts;
public static final SparseIntArray viewIndices;
static {

    // Ten slots cover index 0 (the root) through 9 (btn_home_updated_btn_kb_preview).
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // The loading_ad layout is included at binding index 2.
    includedLayouts.setIncludes(1, new String[] {"loading_ad"}, new int[] {2}, new int[] {R.layout.loading_ad});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.tv_home_title, 3);
    viewIndices.put(R.id.tv_home_title_2, 4);
    viewIndices.put(R.id.fab_home_settings, 5);
    viewIndices.put(R.id.btn_home_updated_kb_fonts, 6);
    viewIndices.put(R.id.btn_home_updated_kb_themes, 7);
    viewIndices.put(R.id.btn_home_updated_btn_custom_kb, 8);
    viewIndices.put(R.id.btn_home_updated_btn_kb_preview, 9);
}

/**
 * Any value other than 0 counts as pending. It starts at -1, and E in the constructor sets it to
 * 1.
 */
public long dirtyFlags = -1;

    public HomeBinding(View rootView){

    this(rootView, ViewDataBinding.mapBindings(null, rootView,10, includedLayouts, viewIndices));
}

private HomeBinding(View rootView, Object[] bindings) {
    // Button order follows the slots, not the order of the id list. firstButton gets slot 8
    // (custom_kb), secondButton slot 9 (kb_preview), thirdButton slot 6 (kb_fonts), fourthButton
    // slot 7 (kb_themes) and settingsButton slot 5.
    super(null, rootView, (FrameLayout) bindings[1], (MaterialButton) bindings[8],
            (MaterialButton)bindings[9], (MaterialButton) bindings[6], (MaterialButton) bindings[7],
            (FloatingActionButton) bindings[5]);

    // Type checks for views the binding does not keep.
    TextView titleText = (TextView) bindings[3];
    TextView secondTitleText = (TextView) bindings[4];

    // Clears the tags by which mapBindings found slots 1 and 0.
    this.frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    this.loadingAdBinding = (LoadingAdBinding) bindings[2];
    if(this.loadingAdBinding != null){
        setContainedBinding(this.loadingAdBinding);
    }

    // Tags the root with this binding, then requests the first bind.
    this.I(rootView);
    this.E();
}

    /**
     * Runs from executeBindings. The include's work runs after the lock is released.
     */
    public void A() {
        synchronized (this){
            this.dirtyFlags = 0;
        }

        this.loadingAdBinding.B();
    }

    public boolean D() {
        synchronized (this) {
            if(this.dirtyFlags != 0){
                return true;
            }
        }

        if(this.loadingAdBinding.D()){
            return true;
        }

        return false;
    }

    /**
     * Sets the flag, invalidates the include, then requests this binding's rebind.
     */
    public void E() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.loadingAdBinding.E();

        this.H();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // E, D and A are this class's names for these members; the runtime reaches them through
    // ViewDataBinding's own names.
    @Override
    public void invalidateAll() {
        E();
    }

    @Override
    public boolean hasPendingBindings() {
        return D();
    }

    @Override
    protected void executeBindings() {
        A();
    }

    void H() {
        requestRebind();
    }

    public void I(View root) {
        setRootTag(root);
    }
}
