/*
 * Holds the About screen's shared state: the selected store's name, taken from StoreProvider, and
 * the current tab index, which starts at 0 until setTab changes it.
 */
package ua.com.garralor.about.ui.page.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider

class ContainerViewModel(storeProvider: StoreProvider) : BaseViewModel() {

    /**
     * A missing store maps to an empty name, so the subtitle is cleared rather than left stale.
     */
    val storeNameFlow: Flow<String> = storeProvider.selectedStoreFlow.map { it?.name.orEmpty() }.shareIn()

    val selectedTabFlow = MutableStateFlow(INITIAL_TAB_POSITION)

    fun setTab(position: Int) {
        selectedTabFlow.value = position
    }

    private companion object {
        const val INITIAL_TAB_POSITION = 0
    }
}
