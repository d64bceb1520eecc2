/*
 * Shows a success screen with a localized title, a localized button label and an animated image.
 * The button finishes the hosting activity instead of navigating within it.
 */
package ua.com.garralor.ciamfeedback.ui.success

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.databinding.CfSuccessBinding
import ua.com.garralor.ciamfeedback.di.LOCALIZE
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class SuccessFragment :
    BaseFragment<CfSuccessBinding>(CfSuccessBinding::inflate), LocalizeOwner {

    private val viewModel: SuccessViewModel by viewModel()
    /**
     * The LOCALIZE qualifier makes Koin resolve this module's Localize binding, which the localize
     * block in setUpView uses.
     */
    override val localize: Localize by inject<Localize>(qualifier = LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpView() {
        // String resources are bound through the injected Localize instead of being set directly.
        localize {
            bindText(binding.successTitleTv, R.string.ciam_feedback_success_title)
            bindText(binding.proccessBtn, R.string.ciam_feedback_on_main)
        }
        // The activity is null when the fragment is detached, so the click then does nothing.
        binding.proccessBtn.setOnClickListener {
            activity?.finish()
        }
        runAnimation(ua.com.garralor.common.R.drawable.ic_email_confirm_succided) {
            binding.successIv
        }
    }

    override fun setUpObservers() {
    }
}
