/*
 * Turns the success screen's button tap into navigation: proceedToNextState tells the injected
 * LoyaltyNavigator to go to CardRegistered.
 */
package ua.com.garralor.loyalty.ui.registration.success

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

internal class RegistrationSuccessViewModel(
    private val navigator: LoyaltyNavigator
) : BaseViewModel() {

    fun proceedToNextState() {
        navigator.goTo(LoyaltyModuleState.CardRegistered)
    }

}
