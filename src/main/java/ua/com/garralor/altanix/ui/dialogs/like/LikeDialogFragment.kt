/*
 * Shows a like/dislike dialog that cannot be cancelled, and logs its opening and each choice
 * through the analytics object. onCreate sets the style and logs the open. onViewCreated binds the
 * localized texts, shows the title, message and both buttons, wires the buttons, then observes the
 * view model. A positive tap marks the app as rated through the view model, which emits a one-shot
 * event that this fragment answers by launching the review flow from its activity. A negative tap
 * calls the provider's start instead.
 */
package ua.com.garralor.altanix.ui.dialogs.like

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseDialogFragment
import ua.com.garralor.common.databinding.CommonDialogBinding
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.altanix.R as AltaNixR
import ua.com.garralor.altanix.analytic.LikeDialogAnalytics
import ua.com.garralor.altanix.di.LOCALIZE
import ua.com.garralor.altanix.ui.custom.exstension.launchReviewFlow

internal class LikeDialogFragment : BaseDialogFragment<CommonDialogBinding>(CommonDialogBinding::inflate),
    LocalizeOwner {

    private val viewModel: LikeViewModel by viewModel()
    private val analyticsManager: LikeDialogAnalytics by inject()
    override val localize: Localize by inject(qualifier = LOCALIZE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate rather than onViewCreated.
        setStyle(STYLE_NO_TITLE, AltaNixR.style.DialogStyleTheme)
        // Runs on every fragment creation, so a recreation after a configuration change logs the
        // open again.
        analyticsManager.logLikeDialogOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    private fun setUpView() {
        // Binding views are nullable, so any view missing from the inflated layout is skipped
        // rather than failing.
        localize {
            binding.titleTv?.bindText(resId = AltaNixR.string.mobile_feedback_dialog_like_title)
            binding.messageTv?.bindText(resId = AltaNixR.string.mobile_feedback_dialog_like_message)
            binding.positiveBtn?.bindText(AltaNixR.string.mobile_feedback_dialog_like_positive)
            binding.negativeBtn?.bindText(AltaNixR.string.mobile_feedback_dialog_like_negative)
        }

        // Back presses and outside touches are both blocked, so only one of the two buttons closes
        // the dialog.
        dialog?.setCancelable(false)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        binding.run {
            titleTv?.visibility = View.VISIBLE
            messageTv?.visibility = View.VISIBLE

            positiveBtn?.visibility = View.VISIBLE
            negativeBtn?.visibility = View.VISIBLE
            positiveBtn?.setOnClickListener {
                viewModel.onPositiveClicked()
                analyticsManager.logLikeApp()
                dialog?.dismiss()
            }

            context?.apply {
                // The dark color comes from the common module's resources, not this module's; it
                // is applied only while a context is attached.
                negativeBtn?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark
                    )
                )
            }
            negativeBtn?.setOnClickListener {
                analyticsManager.logDislikeApp()
                viewModel.onNegativeClicked()
                dialog?.dismiss()
            }
        }
    }

    /**
     * Launching the review flow needs an activity, so the event has no effect once the fragment is
     * detached.
     */
    private fun setUpObservers(): Unit = with(viewModel) {
        observe(actionMarketRate) {
            activity?.launchReviewFlow()
        }
    }
}
