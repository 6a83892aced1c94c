/*
 * Holds the rewarded-ad dialog's button, component group, image view and circular progress
 * indicator, all passed straight to its constructor. It publishes a seven-entry id-to-slot map as
 * viewIndices and viewsWithIds. Pending work is a single flag word with no included binding: E
 * sets it and requests a rebind, D tests it and A clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RewardedAdDialogBinding extends RewardedAdDialogBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * Starts at 0 and the constructor does not call E, so the binding reports no pending work
     * until it is invalidated.
     */
    public long dirtyFlags;

static {
    // Slots 1 to 7 follow the order listed. viewsWithIds, declared after this block, refers to the
    // same map once it is filled.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.pb_rewarded_ad_loading, 1);
    viewIndices.put(R.id.iv_close_dialog, 2);
    viewIndices.put(R.id.tv_dialog_ad_title, 3);
    viewIndices.put(R.id.tv_dialog_ad_subtitle, 4);
    viewIndices.put(R.id.cv_ad_dialog, 5);
    viewIndices.put(R.id.btn_watch_ad, 6);
    viewIndices.put(R.id.group_ad_dialog_components, 7);
}

        /**
         * Every view parameter has a distinct type, so a misordered call does not compile.
         */
        public RewardedAdDialogBinding(Object component, View rootView, MaterialButton materialButton,
                                       Group group, ShapeableImageView imageView,
                                       CircularProgressIndicator progressIndicator) {
        super(component, rootView, materialButton, group, imageView, progressIndicator);

}

/**
 * With no include, clearing the flag is all that executeBindings does.
 */
public void A() {
        synchronized (this){
        this.dirtyFlags = 0;
        }

        }

public boolean D() {
        synchronized (this){
        if(this.dirtyFlags != 0){
        return true;
        }
        }
        return false;
        }

/**
 * Marks the binding pending, then requestRebind schedules a pass that ends in executeBindings.
 */
public void E() {
        synchronized (this){
        this.dirtyFlags = 1;
        }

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

        /**
         * The name the mapper reads the id map by. Declared last, after the static block fills viewIndices.
         */
        public static final SparseIntArray viewsWithIds = viewIndices;
}
