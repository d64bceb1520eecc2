/*
 * Polls the module repository on the IO dispatcher every 200 ms until free bus routes stop
 * loading, then clears the loading flag and advances the navigator. One scheduleNextCheck call
 * suspends through every poll.
 */
package ua.com.garralor.welvinix.ui.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator

internal class LoadingStateViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>,
    private val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider
) : BaseViewModel() {

    /**
     * Emits null when no store is selected.
     */
    val storeNameFlow = storeProvider.selectedStoreFlow.map { it?.name }
    val loadingFlow = MutableStateFlow(false)

    suspend fun scheduleNextCheck() = withContext(Dispatchers.IO) {
        delay(200)
        checkLoadingState()
    }

    // Keeps polling while the routes are loading, then moves to the next state.
    private val checkLoadingState: suspend () -> Unit = {
        if (moduleRepo.isFreeBusRoutesLoading()) {
            // Calls back into the delay, so the outer call returns only after loading has ended.
            scheduleNextCheck()
        } else {
            // Cleared before the navigator is told to move on.
            loadingFlow.value=false
            navigator.proceedToNextState(null)
        }
    }

}
