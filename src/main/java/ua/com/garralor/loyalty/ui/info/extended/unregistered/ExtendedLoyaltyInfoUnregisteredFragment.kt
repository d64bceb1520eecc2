/*
 * Shows a localized call-to-action that opens card registration for users who are not registered.
 * setUpView binds the text through the injected Localize instance, sets the card-add and arrow
 * drawables, and wires clicks to start RegistrationActivity.
 */
package ua.com.garralor.loyalty.ui.info.extended.unregistered

import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.loyalty.databinding.LoyaltyExtendedInfoUnregisteredBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.registration.RegistrationActivity

class ExtendedLoyaltyInfoUnregisteredFragment :
    BaseFragment<LoyaltyExtendedInfoUnregisteredBinding>
        (LoyaltyExtendedInfoUnregisteredBinding::inflate),
    LocalizeOwner
{
    // Resolved lazily by Koin using the LOCALIZE qualifier, so a Localize bound under that
    // qualifier must exist before setUpView runs.
    override val localize by inject<Localize>(qualifier = LOCALIZE)

    override fun setUpView()
    {
        localize {
            bindText(binding.loyaltyRegisterCardTv,
                R.string.extended_information_unregistered_widget_register_card)
        }
        binding.loyaltyRegisterCardTv.setDrawables(
            R.drawable.ic_loyalty_card_add,
            CommonR.drawable.ic_base_arrow)
        binding.loyaltyRegisterCardTv.setOnClickListener {
            onRegisterCardClick(it)
        }
    }

    private fun onRegisterCardClick(view: View)
    {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        RegistrationActivity.start(requireContext())
    }

    companion object
    {
        fun new() = ExtendedLoyaltyInfoUnregisteredFragment()
    }
}
