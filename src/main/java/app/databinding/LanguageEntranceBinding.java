/*
 * Binds the language-selection entrance screen. mapBindings fills six slots, and the constructor
 * keeps the ad FrameLayout, the next button, the language RecyclerView and the included loading_ad
 * binding, then tags the root and marks everything dirty. E, D and A hold the pending-bind logic
 * behind invalidateAll, hasPendingBindings and executeBindings, and each also acts on the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;

public final class LanguageEntranceBinding extends LanguageEntranceBindingBase {

public static final ViewDataBinding.IncludedLayouts includedLayouts;
public static final SparseIntArray viewIndices;
static {
    // Six slots cover index 0 through 5 (rv_entrance_languages). The include sits at slot 2 inside
    // slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The loading_ad layout is included at binding index 2.
    includedLayouts.setIncludes(1, new String[] {"loading_ad"}, new int[] {2}, new int[] {R.layout.loading_ad});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.tv_entrance_lang_title, 3);
    viewIndices.put(R.id.btn_entrance_lang_next, 4);
    viewIndices.put(R.id.rv_entrance_languages, 5);
}

    /**
     * Non-zero means pending. The value stays -1 until the constructor's E sets it to 1.
     */
    public long dirtyFlags = -1;

    /**
     * Registered as contained only when slot 2 is non-null.
     */
    public final LoadingAdBinding loadingAdBinding;

    public LanguageEntranceBinding(View rootView){
        this(rootView, ViewDataBinding.mapBindings(null, rootView,6, includedLayouts, viewIndices));



    }

    private LanguageEntranceBinding(View rootView, Object[] bindings){

        // Slot 4 becomes button and slot 5 becomes recyclerView. A view of another type at either
        // slot throws ClassCastException.
        super(null, rootView, (FrameLayout) bindings[1], (MaterialButton) bindings[4],
                (RecyclerView) bindings[5]);

        // Type check for a view the binding does not keep.
        TextView titleText = (TextView) bindings[3];

        // Slots 0 and 1 came from their view tags, and those tags are cleared here.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.loadingAdBinding = (LoadingAdBinding) bindings[2];
        if(this.loadingAdBinding != null){
            setContainedBinding(this.loadingAdBinding);
        }

        this.I(rootView);

        this.E();



    }

    /**
     * Clears the flag first, then runs the include's pending bindings.
     */
    public void A() {
        synchronized (this){
            this.dirtyFlags = 0;
        }

        this.loadingAdBinding.B();
    }

    /**
     * Checks this binding's flag under the lock, then asks the include.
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
     * Invalidates the include before this binding requests its rebind.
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
