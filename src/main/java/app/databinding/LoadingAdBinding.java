package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/*
Binding class for the layout R.layout.loading_ad.
*/
public final class LoadingAdBinding extends ViewDataBinding {

    // Non-zero while a rebind is pending.
    public long dirtyFlags;

    /**
     * Clears the pending flag, so D() reports false until E() runs again.
     */
    public void A() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock before H() is called, so D() already returns true by then.
     */
    public void E() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        H();
    }

    public LoadingAdBinding(Object _bindingComponent, View _rootView,
                            int _localFieldCount) {
        super(_bindingComponent, _rootView, _localFieldCount);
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
     * Runs this binding's pending work the way a containing binding does (executeBindingsOn).
     */
    public void B() {
        executeBindingsOn(this);
    }
}
