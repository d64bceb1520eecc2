/*
 * Turns repository balance and coupon data into display text for the registered-user extended
 * loyalty screen, and sends click events into a navigation flow that the screen observes.
 */
package ua.com.garralor.loyalty.ui.info.extended.registered

import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.couponQtyFlow
import ua.com.garralor.loyalty.ui.LoyaltyNav

class ExtendedLoyaltyInfoRegisteredViewModel(
    repo: ModuleRepo
) : BaseViewModel()
{
    val loyaltyNavFlow = NavFlow<LoyaltyNav>()
    val balanceFlow = repo.balanceFlow
        .map { balance -> balance.format() }.shareIn()

    val couponQtyFlow = repo.couponQtyFlow.map {
        // Null, zero or negative counts give null, so 3 gives "3" but 0 gives null.
        if (it != null && it > 0) "$it" else null
    }

    fun onBonusesClick()
    {
        loyaltyNavFlow.tryEmit(LoyaltyNav.ToCard(false))
    }

    fun onCouponsClicked()
    {
        loyaltyNavFlow.tryEmit(LoyaltyNav.ToCoupons)
    }
}
