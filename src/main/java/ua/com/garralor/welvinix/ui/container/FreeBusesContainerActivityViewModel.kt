/*
 * Passes navigator state changes to the UI. It registers as a listener on construction, removes
 * itself when cleared, and republishes each change on stateFlow. It also turns the stop request
 * into a step back.
 */
package ua.com.garralor.welvinix.ui.container

import kotlinx.coroutines.flow.MutableStateFlow

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.ModuleStateChangeListener

class FreeBusesContainerActivityViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>
) : BaseViewModel(), ModuleStateChangeListener<FreeBusesModuleState> {
    /**
     * This is null until the first change arrives, and as a StateFlow it does not emit a repeat of
     * the current state again.
     */
    val stateFlow: MutableStateFlow<FreeBusesModuleState?> = MutableStateFlow(null)

    init {
        navigator.addNavigationListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: FreeBusesModuleState) {
        stateFlow.value = newState
    }

    fun onStopFlow() {
        navigator.returnToPreviousState()
    }
}
