/*
 * Shows a registered user's loyalty bonuses as a compact card. Once the view exists, it binds the
 * localized title, sends a card tap to the bonuses-details screen and keeps the balance text in
 * step with the repo's loyalty info stream.
 */
package ua.com.garralor.loyalty.ui.info.shorten.registered

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyShortenRegisteredBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

internal class ShortenLoyaltyRegisteredFragment :
    BaseFragment<LoyaltyShortenRegisteredBinding>(LoyaltyShortenRegisteredBinding::inflate),
    LocalizeOwner {

    companion object {
        fun new() = ShortenLoyaltyRegisteredFragment()
    }

    /**
     * Koin's inject resolves these lazily, so each dependency is looked up on first access, which
     * here is only after the view is created.
     */
    private val moduleRepo: ModuleRepo by inject()
    private val navigator: LoyaltyNavigator by inject()
    /**
     * Looked up under the LOCALIZE qualifier, so this fragment gets the loyalty module's Localize
     * binding.
     */
    override val localize: Localize by inject(LOCALIZE)

    /* Callbacks */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        // Observers start after the view setup, so the first loyalty value lands on a fully
        // configured binding.
        setUpObservers()
    }

    /* Configurations */
    private fun setUpView() {
        localize {
            bindText(binding.loyaltyBonusesTitleTv, R.string.shorten_information_registered_widget_bonuses_redesigned)
        }

        binding.loyaltyBonusesCv.setOnClickListener { navigator.goTo(state = LoyaltyModuleState.BonusesDetailsWithCard) }
    }

    private fun setUpObservers() {
        // Each emitted loyalty info replaces the shown text with its bonusesString.
        observe(moduleRepo.observableLoyaltyInfo) { binding.bonusesTv.text = it.bonusesString }
    }
}
