/*
 * Variable-free binding for the customize layout, whose refresh cycle only tracks a pending flag.
 * E sets dirtyFlags to 1 and requests a rebind through H, D reports whether the flag is set, and A
 * clears it without touching the tab layout or the pager. viewIdMap maps the tab layout id to slot
 * 1 and the pager id to slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomizeKeyboardBinding extends CustomizeKeyboardBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public CustomizeKeyboardBinding(Object component, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, tabLayout, viewPager);
    }

    public final void E() {
        synchronized (this) {
            // Assigning instead of OR-ing gives the same result, because 1 is the only bit this
            // class writes.
            dirtyFlags = 1L;
        }
        H();
    }

    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final void A() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.tl_customize_kb, 1);
        viewIdMap.put(R.id.vp_customize_kb, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells a caller of setVariable that this layout accepts no variable id.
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
     * The name the mapper reads the id map by. Declared last, after the static block fills viewIdMap.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
