package ua.com.garralor.loyalty.ui.info.extended.container

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyExtendedInfoContainerBinding
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.info.extended.registered.ExtendedLoyaltyInfoRegisteredFragment
import ua.com.garralor.loyalty.ui.info.extended.unregistered.ExtendedLoyaltyInfoUnregisteredFragment

/**
 * The loyalty widget of the menu: the card's balance and coupons once a card is registered, else
 * the row that starts registration.
 */
class ExtendedLoyaltyInfoContainerFragment :
    BaseFragment<LoyaltyExtendedInfoContainerBinding>(LoyaltyExtendedInfoContainerBinding::inflate) {

    private val repo: ModuleRepo by inject()

    override fun setUpObservers() {
        observe(repo.cardFlow.map { it?.registered == true }.distinctUntilChanged()) { registered ->
            replace(
                if (registered) ExtendedLoyaltyInfoRegisteredFragment.new() else ExtendedLoyaltyInfoUnregisteredFragment.new(),
                R.id.extendedInfoContainer
            )
        }
    }

    companion object {
        fun new() = ExtendedLoyaltyInfoContainerFragment()
    }
}
