package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/**
 * Binds no variables. The flags are 0 or 1 in the shown code, and A only clears them.
 */
public final class SoundVibrationSettingsBinding extends SoundVibrationSettingsBaseBinding {
    /**
     * Six ids cover a switch, an icon and a slider for each of sound and vibration. The icons have
     * no field in this binding.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags;

    public SoundVibrationSettingsBinding(Object component, View root, Slider soundSlider, Slider vibrationSlider, MaterialSwitch soundSwitch, MaterialSwitch vibrationSwitch) {
        super(component, root, soundSlider, vibrationSlider, soundSwitch, vibrationSwitch);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding dirty until A clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndices.put(R.id.kb_sw_keyboard_sound, 1);
        viewIndices.put(R.id.kb_iv_sound_control, 2);
        viewIndices.put(R.id.kb_slider_sound, 3);
        viewIndices.put(R.id.kb_sw_keyboard_vibration, 4);
        viewIndices.put(R.id.kb_iv_vibration_control, 5);
        viewIndices.put(R.id.kb_slider_vibration, 6);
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
