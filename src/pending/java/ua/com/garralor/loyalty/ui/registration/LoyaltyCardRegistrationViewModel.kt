/*
 * Hands the activity the navigator's own state LiveData, so the activity observes the same holder
 * the navigator updates, and passes back presses on to navigator.goBack().
 */
package ua.com.garralor.loyalty.ui.registration

import androidx.lifecycle.MutableLiveData
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class LoyaltyCardRegistrationViewModel(
    private val navigator: LoyaltyNavigator,
) : BaseViewModel() {

    val stateLiveData: MutableLiveData<LoyaltyModuleState> = navigator.stateLiveData

    fun returnToPreviousState() {
        navigator.goBack()
    }
}
