/*
 * Drives the widget shown to users without a registered loyalty card. A register-card tap becomes
 * a navigation request to the card-entry registration state. The widget's text comes from the
 * suspend getTexts override of LoyaltyLocalizedViewModel.
 */
package ua.com.garralor.loyalty.ui.info.extended.unregistered

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.ui.ExtendedLoyaltyInformationWidgetUnregisteredTexts
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

internal class ExtendedLoyaltyInfoUnregisteredViewModel(
    private val navigator: LoyaltyNavigator,
    private val localize: Localize
) : LoyaltyLocalizedViewModel<ExtendedLoyaltyInformationWidgetUnregisteredTexts>() {

    /**
     * Only sends the state to the navigator and does not switch any screen itself.
     */
    fun onRegisterCardClicked() {
        navigator.goTo(LoyaltyModuleState.RegistrationEnterCard)
    }

    /**
     * Builds the texts from one localized string resource, the register-card label.
     */
    override suspend fun getTexts(): ExtendedLoyaltyInformationWidgetUnregisteredTexts {
        return ExtendedLoyaltyInformationWidgetUnregisteredTexts(
            registerCard = localize(R.string.extended_information_unregistered_widget_register_card)
        )
    }
}
