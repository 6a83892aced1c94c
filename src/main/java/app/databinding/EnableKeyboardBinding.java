/*
 * Wraps the enable-keyboard screen's views for the data-binding runtime. The public constructor
 * has ViewDataBinding.mapBindings fill twelve slots from the root view, casts them, keeps four
 * views and the included loading_ad binding, and then marks itself dirty. Pending state is one
 * flag word. invalidateAll sets it and also invalidates the included binding, hasPendingBindings
 * checks both, and executeBindings clears it before running the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class EnableKeyboardBinding extends EnableKeyboardBindingBase {

    /**
     * Taken from slot 2 and registered as a contained binding, so the runtime treats it as part of
     * this binding.
     */
    public final LoadingAdBinding loadingAdBinding;

public static final ViewDataBinding.IncludedLayouts includedLayouts;
public static final SparseIntArray viewIndices;
static {
        // Twelve slots are needed because the highest index used is 11 (tv_switch_to_my_kb), and
        // slot 0 takes one more. Slot 1 is the view that holds the include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The loading_ad layout is included at binding index 2.
        includedLayouts.setIncludes(1, new String[] {"loading_ad"}, new int[] {2}, new int[] {R.layout.loading_ad});
    // Slots 0 and 1 have no id entry here, so mapBindings finds those views by their tags.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.tv_entrance_kb_select_title, 3);
    viewIndices.put(R.id.tv_entrance_kb_select_subtitle, 4);
    viewIndices.put(R.id.iv_enable_kb_updated_pic_top_pic, 5);
    viewIndices.put(R.id.iv_enable_kb_updated_pic, 6);
    viewIndices.put(R.id.ll_kb_switch_top, 7);
    viewIndices.put(R.id.cv_kb_switch_updated_enable_kb, 8);
    viewIndices.put(R.id.tv_enable_my_kb, 9);
    viewIndices.put(R.id.cv_kb_switch_updated_switch_kb, 10);
    viewIndices.put(R.id.tv_switch_to_my_kb, 11);
}

    /**
     * Any non-zero value means a rebind is pending. The constructor's call to E replaces this -1
     * with 1, and only A sets it back to 0.
     */
    public long dirtyFlags = -1;

    public EnableKeyboardBinding(View rootView){
        // Delegates to the private constructor so the mapped array is cast slot by slot in one
        // place.
        this(rootView, ViewDataBinding.mapBindings(null, rootView,12, includedLayouts, viewIndices));



    }

    private EnableKeyboardBinding(View rootView, Object[] bindings){

        // Slot 8 becomes cardView, slot 9 becomes titleText and slot 11 becomes subtitleText. If
        // the layout has a view of another type at any cast slot, construction throws
        // ClassCastException.
        super(null, rootView, (FrameLayout) bindings[1], (MaterialCardView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[11]);

        // Type checks for views the binding does not keep.
        MaterialCardView switchCardView = (MaterialCardView) bindings[10];
        ShapeableImageView picture = (ShapeableImageView) bindings[6];
        ShapeableImageView topPicture = (ShapeableImageView) bindings[5];
        LinearLayout switchTopLayout = (LinearLayout) bindings[7];
        TextView selectSubtitleText = (TextView) bindings[4];
        TextView selectTitleText = (TextView) bindings[3];

        // Clears the tags that mapBindings used to find slots 1 and 0, once both have been read.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // setContainedBinding is skipped when the layout gives no include binding in slot 2.
        this.loadingAdBinding = (LoadingAdBinding) bindings[2];
        if(this.loadingAdBinding != null){
            setContainedBinding(this.loadingAdBinding);
        }

        // Tags the root view with this binding. The following E call then marks this binding and
        // the include dirty and requests the first bind.
        this.I(rootView);

        this.E();



    }

    /**
     * Reached through executeBindings. It clears the flag under the lock first, then runs the
     * include's pending work outside the lock.
     */
    public void A() {
        synchronized (this){
            this.dirtyFlags = 0;
        }

        this.loadingAdBinding.B();
    }

    /**
     * Reads this binding's flag under the lock and asks the include after releasing it. Either one
     * being pending makes the result true.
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
     * The order is: set the own flag, invalidate the include, which requests its own rebind, and
     * then request this binding's rebind.
     */
    public void E() {
        synchronized (this){
            this.dirtyFlags = 1;
        }

        this.loadingAdBinding.E();

        this.H();
    }

    /**
     * There are no binding variables, so every id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super constructor was given zero observable fields, so no field change ever needs a
     * rebind.
     */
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
