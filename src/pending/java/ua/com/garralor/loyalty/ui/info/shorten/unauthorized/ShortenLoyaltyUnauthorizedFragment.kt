/*
 * Shows a compact widget made of one text row. Tapping the row asks the loyalty navigator to open
 * the loyalty program info screen. BaseFragment inflates the binding. onViewCreated then sets the
 * localized label, the click handler and the info and arrow icons on that single view, using a
 * navigator and a Localize that Koin injects.
 */
package ua.com.garralor.loyalty.ui.info.shorten.unauthorized

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyShortenUnauthorizedBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class ShortenLoyaltyUnauthorizedFragment :
    BaseFragment<LoyaltyShortenUnauthorizedBinding>(LoyaltyShortenUnauthorizedBinding::inflate),
    LocalizeOwner {

    private val navigator: LoyaltyNavigator by inject()
    /**
     * Koin resolves this under the LOCALIZE qualifier, and it is exposed as the LocalizeOwner
     * property.
     */
    override val localize: Localize by inject(qualifier = LOCALIZE)

    companion object {
        fun new() = ShortenLoyaltyUnauthorizedFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        // The label text is not set directly: the string resource id and the target view are
        // handed to the binder that localize supplies.
        localize({ binder ->
            binder.bindText(
                binding.showLoyaltyInfoTv,
                R.string.shorten_information_unauthorized_widget_show_info
            )
        })

        binding.showLoyaltyInfoTv.setOnClickListener { navigator.goTo(LoyaltyModuleState.LoyaltyProgramInfo) }

        binding.showLoyaltyInfoTv.setDrawables(
            ua.com.garralor.common.R.drawable.ic_base_info,
            ua.com.garralor.common.R.drawable.ic_base_arrow
        )
    }

}
