/*
 * Shows the feedback success screen: the title and button text come from the injected Localize,
 * the button finishes the hosting activity, and the image view plays a success drawable animation.
 */
package ua.com.garralor.altanix.ui.feedback

import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.altanix.R
import ua.com.garralor.altanix.databinding.MfSuccessBinding
import ua.com.garralor.altanix.di.LOCALIZE
import ua.com.garralor.common.R as CommonR

class SuccessFragment :
    BaseFragment<MfSuccessBinding>(MfSuccessBinding::inflate),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    override fun setUpView() {
        localize {
            binding.successTitleTv.text = text(R.string.mobile_feedback_success_title)
            binding.onMainBtn.text = text(R.string.mobile_feedback_on_main)
        }

        // Finishes the whole activity rather than just this fragment; if the fragment is detached,
        // activity is null and the tap does nothing.
        binding.onMainBtn.setOnClickListener { activity?.finish() }
        runAnimation(CommonR.drawable.ic_email_confirm_succided) { binding.successIv }
    }

    companion object {
        fun new() = SuccessFragment()
    }
}
