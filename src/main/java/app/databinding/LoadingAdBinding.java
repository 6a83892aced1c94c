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
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
}
