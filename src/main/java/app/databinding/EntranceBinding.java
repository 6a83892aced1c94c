/*
 * Binds the entrance screen's views. mapBindings fills ten slots from the root, five views and the
 * included loading_ad binding are kept, and the binding starts dirty. invalidateAll,
 * hasPendingBindings and executeBindings run through E, D and A. These set, test and clear a
 * single flag word, and pass each step on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EntranceBinding extends EntranceBindingBase {

    /**
     * Comes from slot 2, and is registered through setContainedBinding only when it is non-null.
     */
    public final LoadingAdBinding loadingAdBinding;

public static final ViewDataBinding.IncludedLayouts includedLayouts;
public static final SparseIntArray viewIndices;
static {
    // Ten slots cover indices 0 to 9, where 9 is the last entry (tv_this_action_contains_ad). Slot
    // 1, a FrameLayout, is the include's parent.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // The loading_ad layout is included at binding index 2.
    includedLayouts.setIncludes(1, new String[] {"loading_ad"}, new int[] {2}, new int[] {R.layout.loading_ad});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.scroll_entrance, 3);
    viewIndices.put(R.id.lottie_entrance_gif, 4);
    viewIndices.put(R.id.tv_entrance_title, 5);
    viewIndices.put(R.id.tv_entrance_subtitle, 6);
    viewIndices.put(R.id.pb_entrance, 7);
    viewIndices.put(R.id.btn_get_started, 8);
    viewIndices.put(R.id.tv_this_action_contains_ad, 9);
}

    /**
     * Non-zero means a rebind is pending. The value is -1 at field initialization, 1 after E and 0
     * after A.
     */
    public long dirtyFlags = -1;

    public EntranceBinding(View rootView){
        this(rootView, ViewDataBinding.mapBindings(null, rootView,10, includedLayouts, viewIndices));



    }

    private EntranceBinding(View rootView, Object[] bindings){

        // Slot 8 goes to button, slot 4 to lottieView, slot 3 to scrollView and slot 9 to adText.
        super(null, rootView, (FrameLayout) bindings[1], (MaterialButton) bindings[8],
                (LottieAnimationView) bindings[4], (ScrollView) bindings[3],
                (TextView) bindings[9]);

        // Type checks for views the binding does not keep.
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[7];
        TextView subtitleText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[5];

        // Slots 0 and 1 have no id entry, so mapBindings located them by their tags, which are
        // cleared once they are read.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.loadingAdBinding = (LoadingAdBinding) bindings[2];
        if(this.loadingAdBinding != null){
            setContainedBinding(this.loadingAdBinding);
        }

        // Sets the root tag first. E then marks this binding and the include dirty and schedules
        // the first bind.
        this.I(rootView);

        this.E();



    }

    /**
     * Clears the flag under the lock, then runs the include's pending bindings through B.
     */
    public void A() {
        synchronized (this){
            this.dirtyFlags = 0;
        }

        this.loadingAdBinding.B();
    }

    /**
     * True if this binding's flag or the include reports pending work.
     */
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
     * Invalidates the include before requesting this binding's own rebind.
     */
    public void E() {
        synchronized (this){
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
