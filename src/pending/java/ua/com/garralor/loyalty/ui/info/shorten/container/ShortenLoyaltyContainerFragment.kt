/*
 * Hosts a compact loyalty info area whose child fragment follows the navigator's current loyalty
 * state. Once the view exists, it observes navigator.stateLiveData and sends each state to
 * setState. For three states, setState hides the loading progress bar and replaces the content of
 * shortenInfoContainer with the unauthorized, unregistered or registered fragment. Any other state
 * leaves both the progress bar and the current child unchanged. Instances are created through
 * new().
 */
package ua.com.garralor.loyalty.ui.info.shorten.container

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyShortenContainerBinding
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator
import ua.com.garralor.loyalty.ui.info.shorten.registered.ShortenLoyaltyRegisteredFragment
import ua.com.garralor.loyalty.ui.info.shorten.unauthorized.ShortenLoyaltyUnauthorizedFragment
import ua.com.garralor.loyalty.ui.info.shorten.unregistered.ShortenLoyaltyUnregisteredFragment

internal class ShortenLoyaltyContainerFragment :
    BaseFragment<LoyaltyShortenContainerBinding>(LoyaltyShortenContainerBinding::inflate) {

	/**
	 * Koin's inject is lazy, so the navigator is resolved on first use in onViewCreated.
	 */
	private val navigator: LoyaltyNavigator by inject()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observe(navigator.stateLiveData, this::setState)
		navigator.handleStateEvents(this)
	}

	private fun setState(state: LoyaltyModuleState) {
		// For example, CardRegistered hides loadingPb and shows a new
		// ShortenLoyaltyRegisteredFragment; if the same state is emitted again, the child is
		// replaced with a fresh instance.
		when (state) {
			LoyaltyModuleState.UserNotAuthorized -> {
				binding.loadingPb.visibility = View.GONE
				replace(ShortenLoyaltyUnauthorizedFragment.new(), R.id.shortenInfoContainer)
			}
			LoyaltyModuleState.CardNotRegistered -> {
				binding.loadingPb.visibility = View.GONE
				replace(ShortenLoyaltyUnregisteredFragment.new(), R.id.shortenInfoContainer)
			}
			LoyaltyModuleState.CardRegistered -> {
				binding.loadingPb.visibility = View.GONE
				replace(ShortenLoyaltyRegisteredFragment.new(), R.id.shortenInfoContainer)
			}
			// Other states are not shown in the shorten container
			else -> Unit
		}
	}

	companion object {
		fun new(): ShortenLoyaltyContainerFragment = ShortenLoyaltyContainerFragment()
	}

}
