/*
 * Backs the retry screen shown after route loading fails. On retry it reloads routes for the
 * selected store, sends any failure to errorFlow, then asks the navigator to move on.
 */
package ua.com.garralor.welvinix.ui.error.failed

import com.github.michaelbull.result.onErr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.welvinix.service.RouteService
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator

class FailedLoadingStateViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>,
    private val routeManager: RouteService,
    private val storeProvider: StoreProvider,
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    /**
     * Emits an empty string while no store is selected.
     */
    val storeNameFlow: Flow<String> =
        storeProvider.selectedStoreFlow.map { store -> store?.name.orEmpty() }

    fun onRetryButtonClicked() {
        loadingFlow.trueWhileLaunch {
            // With no selected store the block returns early, so no routes load and the navigator
            // is not advanced.
            val storeId = storeProvider.getSelectedStoreId() ?: return@trueWhileLaunch
            routeManager.loadRoutes(storeId).onErr { errorFlow.tryEmit(it) }
            // Reached after a failed load as well as a successful one, because the error is only
            // emitted, not returned.
            navigator.proceedToNextState(null)
        }
    }

}
