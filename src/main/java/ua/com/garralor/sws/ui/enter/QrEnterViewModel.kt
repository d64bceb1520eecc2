/*
 * Exposes the loyalty provider's card-registered state as a Boolean flow with null values filtered
 * out, so collectors receive only true or false.
 */
package ua.com.garralor.sws.ui.enter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.LoyaltyProvider

class QrEnterViewModel(
    loyaltyProvider: LoyaltyProvider,
) : BaseViewModel() {

    val hashLoyaltyFlow: Flow<Boolean> = loyaltyProvider
        .cardRegisteredFlow
        .filterNotNull()
}
