/*
 * View model for the about screen that shares the navigator's state and asks the navigator to show
 * the program info.
 */
package ua.com.garralor.loyalty.ui.about

import androidx.lifecycle.MutableLiveData
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class AboutLoyaltyProgramViewModel(
    private val navigator: LoyaltyNavigator
) : BaseViewModel() {

    /**
     * This is the navigator's own LiveData, so any state the navigator sets reaches observers
     * here.
     */
    val stateLiveData: MutableLiveData<LoyaltyModuleState> = navigator.stateLiveData

    fun onShowLoyaltyInfoClicked() {
        navigator.goTo(LoyaltyModuleState.LoyaltyProgramInfo)
    }
}
