/*
 * Holds the widget's current module state and keeps it in step with the navigator. When created,
 * it registers itself as a navigator listener and starts the route service, and onCleared undoes
 * both. A new state reaches stateFlow in one of two ways: the navigator pushes it through
 * onStateChanged, or checkWidgetState pulls it after a short wait.
 */
package ua.com.garralor.welvinix.ui.mainpage

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.welvinix.service.RouteService
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.ModuleStateChangeListener

class FreeBusesMainPageViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>,
    private val routeManager: RouteService
) : BaseViewModel(),
    ModuleStateChangeListener<FreeBusesModuleState> {

    val stateFlow = MutableStateFlow<FreeBusesModuleState?>(null)

    init {
        navigator.addNavigationListener(this)
        routeManager.onModuleStart()
    }

    fun checkWidgetState() {
        coroutineScope.launch {
            // The state is read before the 200 ms wait and published after it. A change pushed
            // through onStateChanged during that wait is then overwritten by the earlier value.
            val state = navigator.getCurrentState()
            delay(200)
            stateFlow.value = state
        }
    }

    override fun onCleared() {
        super.onCleared()
        routeManager.onModuleStop()
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: FreeBusesModuleState) {
        stateFlow.value = newState
    }

    fun proceedToNextState() {
        coroutineScope.launch {
            navigator.proceedToNextState(null)
        }
    }
}
