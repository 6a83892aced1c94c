package vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

object VibrationUtils {
    /** A single vibration of ms milliseconds at the default strength. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun oneShotEffect(ms: Long): VibrationEffect =
        VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE)
}
