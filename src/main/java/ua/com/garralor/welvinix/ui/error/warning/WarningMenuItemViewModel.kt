/*
 * Decides whether the warning icon should show. It is true when location access is missing, or
 * when the routes info loaded for the selected store is not valid.
 */
package ua.com.garralor.welvinix.ui.error.warning

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location
import ua.com.garralor.welvinix.repo.ModuleRepo

@OptIn(ExperimentalCoroutinesApi::class)
class WarningMenuItemViewModel(
    moduleRepo: ModuleRepo,
    location: Location,
    storeProvider: StoreProvider,
) : BaseViewModel() {

    private val moduleRepo = moduleRepo
    val warningFlow =
        location.isAccessibleFlow.combine(
            storeProvider.selectedStoreFlow.flatMapLatest {
                it?.let { store ->
                    this.moduleRepo.getFreeBusRoutesInfoFlow(store.id)
                } ?: flowOf(null)
            }
        ) { hasLocationAccess, loadedRoutesInfo ->
            return@combine hasLocationAccess != true
                    || loadedRoutesInfo?.isValid != true
        }

}
