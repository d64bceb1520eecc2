/*
 * Thin bridge for the container screen: it exposes the navigator's state LiveData and forwards
 * back and forward navigation to that same navigator.
 */
package ua.com.garralor.loyalty.ui.container

import androidx.lifecycle.MutableLiveData

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class LoyaltyContainerViewModel(
    private val navigator: LoyaltyNavigator
) : BaseViewModel() {
    /**
     * Read once at construction, so it keeps the object the navigator exposed then.
     */
    val stateLiveData: MutableLiveData<LoyaltyModuleState> = navigator.stateLiveData

    fun returnToPreviousState() {
        navigator.goBack()
    }

    fun proceedToState(state: LoyaltyModuleState) {
        navigator.goTo(state)
    }
}
