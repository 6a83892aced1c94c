package app.ui.entrance

import app.databinding.EntranceBindingBase
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

class CompositionListener(
    @JvmField val fragment: EntranceFragment
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition?) {
        val response = result
        // A null composition, or a fragment that is no longer added, leaves the view untouched.
        if (response != null && this.fragment.isAdded) {
            (this.fragment.binding!! as EntranceBindingBase).lottieView.setComposition(response)
            (this.fragment.binding!! as EntranceBindingBase).lottieView.playAnimation()
        }
    }
}
