/*
 * Holds two Slider and two MaterialSwitch references for sound and vibration settings.
 * sbKeyboardSound and sbKeyboardVibration become soundSlider and vibrationSlider, and
 * swKeyboardSound and swKeyboardVibration become soundSwitch and vibrationSwitch. DEFAULT_VALUE is
 * a constant 0 set in the static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public abstract class SoundVibrationSettingsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Slider soundSlider;

    public final Slider vibrationSlider;

    public final MaterialSwitch soundSwitch;

    public final MaterialSwitch vibrationSwitch;

    static {
        DEFAULT_VALUE = 0;
    }

    public SoundVibrationSettingsBaseBinding(Object _bindingComponent, View _root, Slider sbKeyboardSound, Slider sbKeyboardVibration, MaterialSwitch swKeyboardSound, MaterialSwitch swKeyboardVibration) {
        super(_bindingComponent, _root, 0);
        this.soundSlider = sbKeyboardSound;
        this.vibrationSlider = sbKeyboardVibration;
        this.soundSwitch = swKeyboardSound;
        this.vibrationSwitch = swKeyboardVibration;
    }
}
