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
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public SoundVibrationSettingsBinding(Object component, View root, Slider soundSlider, Slider vibrationSlider, MaterialSwitch soundSwitch, MaterialSwitch vibrationSwitch) {
        super(component, root, soundSlider, vibrationSlider, soundSwitch, vibrationSwitch);
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Bit 1 marks the binding dirty until A clears it.
            dirtyFlags = 1L;
        }
        H();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.kb_sw_keyboard_sound, 1);
        viewIdMap.put(R.id.kb_iv_sound_control, 2);
        viewIdMap.put(R.id.kb_slider_sound, 3);
        viewIdMap.put(R.id.kb_sw_keyboard_vibration, 4);
        viewIdMap.put(R.id.kb_iv_vibration_control, 5);
        viewIdMap.put(R.id.kb_slider_vibration, 6);
    }
}
