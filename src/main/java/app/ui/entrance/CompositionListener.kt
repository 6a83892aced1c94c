/*
 * Lottie load listener that puts a loaded composition into the entrance fragment's animation view
 * and starts playback.
 */
package app.ui.entrance

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

class CompositionListener(
    @JvmField val fragment: EntranceFragment
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition?) {
        // A null result is ignored, and the binding is not touched when the fragment is not added.
        if (result != null && this.fragment.isAdded) {
            this.fragment.binding.lottieView.setComposition(result)
            this.fragment.binding.lottieView.playAnimation()
        }
    }
}
