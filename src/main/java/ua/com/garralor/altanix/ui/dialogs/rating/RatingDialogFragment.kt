/*
 * Shows a star-rating dialog that cannot be cancelled, with texts from the injected localizer. It
 * passes each rating change and button press to RatingViewModel and logs them through the
 * analytics object. The view model's enabled flag sets the positive button's enabled state and
 * color. Its one-shot market event launches the review flow on the host activity. onViewCreated
 * sets up the views before the observers.
 */
package ua.com.garralor.altanix.ui.dialogs.rating

import android.os.Bundle
import android.view.View
import kotlin.math.ceil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseDialogFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setTextColorRes
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.altanix.R
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.altanix.analytic.RatingDialogAnalytics
import ua.com.garralor.altanix.databinding.MfDialogRatingBinding
import ua.com.garralor.altanix.di.LOCALIZE
import ua.com.garralor.altanix.ui.custom.exstension.launchReviewFlow

class RatingDialogFragment : BaseDialogFragment<MfDialogRatingBinding>(MfDialogRatingBinding::inflate),
    LocalizeOwner {

    private val viewModel by viewModel<RatingViewModel>()

    private val analyticsManager by inject<RatingDialogAnalytics>()
    override val localize: Localize by inject(LOCALIZE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle must run before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyleTheme)
        analyticsManager.logRatingDialogOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    private fun setUpView() {

        localize {
            binding.titleTv?.let { bindText(it, R.string.mobile_feedback_dialog_rating_title) }
            binding.messageTv?.let { bindText(it, R.string.mobile_feedback_dialog_rating_message) }
            binding.positiveBtn?.let { bindText(it, R.string.mobile_feedback_dialog_rating_positive) }
            binding.negativeBtn?.let { bindText(it, R.string.mobile_feedback_dialog_rating_negative) }
        }

        // The dialog and the fragment flag are both turned off, so back presses and outside taps
        // cannot close the dialog and only the two buttons dismiss it.
        dialog?.setCancelable(false)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        with(binding) {
            titleTv?.visibility = View.VISIBLE
            messageTv?.visibility = View.VISIBLE
            positiveBtn?.visibility = View.VISIBLE
            negativeBtn?.visibility = View.VISIBLE
            positiveBtn?.setOnClickListener {
                // A missing rating bar passes 0, which the view model treats as not above the
                // positive mark.
                viewModel.onPositiveClicked(ratingRb?.rating ?: 0f)
                // The analytics value is truncated to an int, e.g. 4.0 is logged as 4.
                analyticsManager.logRateAppWithStars( ratingRb?.rating?.toInt() ?: 0)
                dialog?.dismiss()
            }
            negativeBtn?.setTextColorRes(CommonR.color.dark)
            negativeBtn?.setOnClickListener {
                viewModel.onNegativeClicked()
                analyticsManager.logCancelRatingDialog()
                dialog?.cancel()
            }
            ratingRb?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                val vRating = ceil(rating)
                if (fromUser) ratingBar.rating = vRating
                viewModel.setRating(vRating)
            }
        }
    }

    private fun setUpObservers() {
        observe(viewModel.rateEnabledLiveData) {
            // The button is enabled only after a nonzero rating, and its color switches between
            // red and medium to match.
            binding.positiveBtn?.isEnabled = it
            binding.positiveBtn?.setTextColorRes(if (it) CommonR.color.red else CommonR.color.medium)
        }
        observe(viewModel.actionMarketRate) { activity?.launchReviewFlow() }
    }
}
