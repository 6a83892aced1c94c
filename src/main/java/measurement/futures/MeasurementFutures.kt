package measurement.futures

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures.Api33Ext5JavaImpl
import I2.c_2
import k0.a_2
import measurement.api.MeasurementApi

abstract class MeasurementFutures {
    abstract fun getMeasurementApiStatus(): c_2<Int>

    abstract fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): c_2<Unit>

    abstract fun registerTrigger(trigger: Uri): c_2<Unit>

    companion object {
        @JvmStatic
        fun create(context: Context): Api33Ext5JavaImpl? {
            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=${if (Build.VERSION.SDK_INT >= 30) a_2.a.a() else 0}"
            )
            // Below SDK 30 the version counts as 0, so create returns null there; a MeasurementApi
            // is built only when the version is at least 5.
            val extServicesVersion = if (Build.VERSION.SDK_INT >= 30) a_2.a.a() else 0
            val managerCompat =
                if (extServicesVersion >= 5) MeasurementApi(context) else null

            return managerCompat?.let { Api33Ext5JavaImpl(it) }
        }
    }
}
