/*
 * Shows the registration success screen. When the view is created, it sets the host activity's
 * result to OK and binds the localized title, description and button text. Tapping the button
 * closes the activity and starts LoyaltyActivity at the card destination.
 */
package ua.com.garralor.loyalty.ui.registration.success

import android.app.Activity
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyRegistrationSuccessBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.LoyaltyActivity
import ua.com.garralor.loyalty.ui.LoyaltyNav

@Suppress("MemberVisibilityCanBePrivate")
internal class SuccessFragment : BaseFragment<LoyaltyRegistrationSuccessBinding>(LoyaltyRegistrationSuccessBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is set as soon as the view exists, so the caller gets RESULT_OK even if the
        // user leaves without tapping the button.
        activity?.setResult(Activity.RESULT_OK)
        localize {
            bindText(binding.loyaltyRegistrationSuccessTitleTv, R.string.loyalty_registration_success_title)
            bindText(binding.loyaltyRegistrationSuccessDescriptionTv, R.string.loyalty_registration_success_description)
            bindText(binding.discoverLoyaltyBtn, R.string.loyalty_discover_loyalty)
        }
        binding.discoverLoyaltyBtn.setOnClickListener {
            // finish() only schedules closing, so the fragment is still attached and
            // requireContext() works on the next line.
            activity?.finish()
            LoyaltyActivity.start(requireContext(), LoyaltyNav.ToCard(false))
        }
    }

    internal companion object {
        fun new(): SuccessFragment = SuccessFragment()
    }
}
