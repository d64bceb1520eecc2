/*
 * Shows a compact widget made of one text row. Tapping the row asks the loyalty navigator to open
 * the card-registration entry step. It follows the same steps as the unauthorized widget:
 * BaseFragment inflates the binding, and onViewCreated sets the localized label, the click handler
 * and two icons on that single view, using a navigator and a Localize that Koin injects.
 */
package ua.com.garralor.loyalty.ui.info.shorten.unregistered

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyShortenUnregisteredBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class ShortenLoyaltyUnregisteredFragment : BaseFragment<LoyaltyShortenUnregisteredBinding>
    (LoyaltyShortenUnregisteredBinding::inflate),
    LocalizeOwner {

    private val navigator: LoyaltyNavigator by inject()
    override val localize: Localize by inject(qualifier = LOCALIZE)

    companion object {
        // The factory takes no arguments, and the fragment reads nothing from a Bundle, so callers
        // pass nothing.
        fun new() = ShortenLoyaltyUnregisteredFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        localize({ binder ->
            binder.bindText(
                binding.loyaltyRegisterCardTv,
                R.string.loyalty_info_unregistered_widget_register_card
            )
        })

        binding.loyaltyRegisterCardTv.setOnClickListener {
            navigator.goTo(LoyaltyModuleState.RegistrationEnterCard)
        }

        // Unlike the unauthorized widget, the first icon comes from this module's own resources,
        // while the arrow is shared from the common module.
        binding.loyaltyRegisterCardTv.setDrawables(
            R.drawable.ic_loyalty_card_add,
            ua.com.garralor.common.R.drawable.ic_base_arrow
        )
    }

}
