/*
 * Shows the screen that confirms a finished loyalty registration: it binds localized texts to the
 * title, description and button, then forwards the button tap to its view model, which moves the
 * module on. The view model is obtained through Koin, and the Localize instance is injected from
 * Koin too.
 */
package ua.com.garralor.loyalty.ui.registration.success

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyRegistrationSuccessBinding
import ua.com.garralor.loyalty.di.LOCALIZE

internal class RegistrationSuccessFragment :
    BaseFragment<LoyaltyRegistrationSuccessBinding>(LoyaltyRegistrationSuccessBinding::inflate),
    LocalizeOwner {

    private val viewModel by viewModel<RegistrationSuccessViewModel>()

    /**
     * Resolved under the LOCALIZE qualifier; setUpView binds its texts through this instance.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    private fun setUpView() {
        localize {
            binding.loyaltyRegistrationSuccessTitleTv.bindText(R.string.loyalty_registration_success_title)
            binding.loyaltyRegistrationSuccessDescriptionTv.bindText(R.string.loyalty_registration_success_description)
            binding.discoverLoyaltyBtn.bindText(R.string.discover_loyalty)
        }
        // No navigation happens here; the view model decides the next state.
        binding.discoverLoyaltyBtn.setOnClickListener { viewModel.proceedToNextState() }
    }

    private fun setUpObservers() {
    }

    companion object {

        fun new() = RegistrationSuccessFragment()
    }
}
