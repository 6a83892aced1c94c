/*
 * Updates the rate-us dialog whenever its rating bar changes. The rating is rounded to a whole
 * star count, and each count from 1 to 5 sets its own title, description, button label and
 * illustration. Counts 4 and 5 label the button for rating on Google Play, and lower counts use
 * the plain rate label. Any other count restores the default prompt and disables the button, so it
 * can be pressed only once some stars are chosen.
 */
package app.bottomsheet

import android.graphics.drawable.Drawable
import android.widget.RatingBar
import app.databinding.FragmentDialogRateUsBinding as RateUsDialogBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentRateUs
import kotlin.math.roundToInt

class RatingChangeListener(private val dialog: DialogFragmentRateUs) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(bar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Enabled up front for every rating; only the fallback branch below turns it off again.
        binding.rateButton.isEnabled = true

        // roundToInt rounds halves up, so 3.5 stars selects case 4, and 0.4 rounds to 0 and falls
        // to the fallback.
        when (rating.roundToInt()) {
            1 -> {
                binding.titleText.text = dialog.getResourceString(R.string.oh_no)
                binding.descriptionText.text = dialog.getResourceString(R.string.can_you_tell_us_more_in_feedback)
                binding.rateButton.text = dialog.getResourceString(R.string.rate)
                setRatingImage(R.drawable.ic_one_rating)
            }
            2 -> {
                binding.titleText.text = dialog.getResourceString(R.string.not_good)
                binding.descriptionText.text =
                    dialog.getResourceString(R.string.tell_us_how_we_can_make_it_better)
                binding.rateButton.text = dialog.getResourceString(R.string.rate)
                setRatingImage(R.drawable.ic_two_rating)
            }
            3 -> {
                binding.titleText.text = dialog.getResourceString(R.string.good)
                binding.descriptionText.text = dialog.getResourceString(
                    R.string.guide_us_with_your_invaluable_feedback
                )
                binding.rateButton.text = dialog.getResourceString(R.string.rate)
                setRatingImage(R.drawable.ic_three_rating)
            }
            4 -> {
                binding.titleText.text = dialog.getResourceString(R.string.great)
                binding.descriptionText.text =
                    dialog.getResourceString(R.string.we_re_happy_that_you_enjoy)
                binding.rateButton.text = dialog.getResourceString(R.string.rate_on_google_play)
                setRatingImage(R.drawable.ic_four_rating)
            }
            5 -> {
                binding.titleText.text = dialog.getResourceString(R.string.awesome)
                binding.descriptionText.text =
                    dialog.getResourceString(R.string.your_satisfaction_is_our_success)
                binding.rateButton.text = dialog.getResourceString(R.string.rate_on_google_play)
                setRatingImage(R.drawable.ic_five_rating)
            }
            else -> {
                binding.titleText.text = dialog.getResourceString(R.string.rate_us)
                binding.descriptionText.text =
                    dialog.getResourceString(R.string.please_take_a_moment_to)
                binding.rateButton.text = dialog.getResourceString(R.string.rate)
                binding.rateButton.isEnabled = false
                setRatingImage(R.drawable.ic_no_rating)
            }
        }
    }

    /**
     * Read from the dialog on each access rather than stored; the cast fails unless the dialog's
     * binding is the rate-us layout binding.
     */
    private val binding: RateUsDialogBinding get() = (dialog.binding as RateUsDialogBinding)

    /**
     * Loads the drawable resource into the rating image through Glide, tied to the dialog's
     * lifecycle, with no transition animation when the image changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setRatingImage(image:Int){
        (Glide.with(dialog).load(image).dontAnimate() as RequestBuilder<Drawable>).into(binding.ratingImage)
    }
}
