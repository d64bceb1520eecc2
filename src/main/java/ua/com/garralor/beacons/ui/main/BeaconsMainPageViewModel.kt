package ua.com.garralor.beacons.ui.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.main.navigation.NavState
import ua.com.garralor.beacons.ui.main.navigation.Navigator
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider

/**
 * The page the offers module shows: onboarding until the module was launched by a signed-in user
 * with a store selected, then the offers.
 */
class BeaconsMainPageViewModel(
    private val navigator: Navigator,
    private val moduleRepo: ModuleRepo,
    private val authProvider: AuthProvider,
) : BaseViewModel() {

    private val _stateFlow = MutableStateFlow(navigator.state)
    val stateFlow: StateFlow<NavState> get() = _stateFlow

    init {
        navigator.setNavigationListener { _stateFlow.value = it }
    }

    /** Reads the state again, as sign-in or a store chosen elsewhere may have changed it. */
    fun refreshState() {
        _stateFlow.value = navigator.state
    }
}
