/*
 * Variable-free binding for the sound and vibration settings layout. E stores 1 in dirtyFlags and
 * asks for a rebind, D reports whether it is non-zero, and A clears it without changing any slider
 * or switch. viewIdMap gives slots 1 to 6 to the sound switch, the sound control view and the
 * sound slider, then to the same three for vibration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public final class SoundVibrationSettingsBinding extends SoundVibrationSettingsBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public SoundVibrationSettingsBinding(Object component, View root, Slider soundSlider, Slider vibrationSlider, MaterialSwitch soundSwitch, MaterialSwitch vibrationSwitch) {
        super(component, root, soundSlider, vibrationSlider, soundSwitch, vibrationSwitch);
    }

    public final void E() {
        synchronized (this) {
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
        // Slots 2 and 5 map ids that have no field in the base binding, whose constructor takes
        // only the two sliders and two switches.
        viewIdMap.put(R.id.kb_sw_keyboard_sound, 1);
        viewIdMap.put(R.id.kb_iv_sound_control, 2);
        viewIdMap.put(R.id.kb_slider_sound, 3);
        viewIdMap.put(R.id.kb_sw_keyboard_vibration, 4);
        viewIdMap.put(R.id.kb_iv_vibration_control, 5);
        viewIdMap.put(R.id.kb_slider_vibration, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Slider and switch values are not bound here; returning false tells callers that no
        // variable id is accepted.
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
