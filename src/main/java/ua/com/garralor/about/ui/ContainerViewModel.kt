/*
 * Maps the selected store stream to a StateFlow of just its name. The value is null when no store
 * is selected, and the flow starts with null as passed to stateIn.
 */
package ua.com.garralor.about.ui

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider

class ContainerViewModel(
    storeProvider: StoreProvider,
): BaseViewModel() {

    val storeNameFlow: StateFlow<String?> = storeProvider.selectedStoreFlow.map { it?.name }.stateIn(null)

}
