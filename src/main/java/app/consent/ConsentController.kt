package app.consent

import androidx.fragment.app.FragmentActivity
import app.db.ConsentHolder
import com.google.android.ump.ConsentInformation

/** One consent request: the activity it runs in, the platform's answer and who waits for it. */
class ConsentController(val activity: FragmentActivity) {
    var holder: ConsentHolder? = null
    var consentInformation: ConsentInformation? = null

    fun canRequestAds(): Boolean = consentInformation?.canRequestAds() ?: false
}
