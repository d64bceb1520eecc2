/*
 * Handles the two ways of leaving the card scan screen: plain back navigation, or storing the
 * scanned number and then going back.
 */
package ua.com.garralor.loyalty.ui.registration.card.scan

import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class ScanCardNumberViewModel(
    private val moduleRepo: ModuleRepo,
    private val navigator: LoyaltyNavigator
) : BaseViewModel() {

    fun returnToPreviousState() {
        navigator.goBack()
    }

    fun onCardNumberScanned(cardNumber: String) {
        coroutineScope.launch {
            // The number is stored before goBack runs, so the previous screen can read it once it
            // is shown again.
            moduleRepo.setUnregisteredCardNumber(cardNumber)
            navigator.goBack()
        }
    }

}
