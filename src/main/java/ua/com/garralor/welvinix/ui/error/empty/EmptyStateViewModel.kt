/*
 * Turns the selected store from the store provider into the text shown on the empty-state screen,
 * localizing titles through the injected localizer.
 */
package ua.com.garralor.welvinix.ui.error.empty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.R

class EmptyStateViewModel(
    localize: Localize,
    storeProvider: StoreProvider
) : BaseViewModel() {

    /**
     * Recomputes the model on each emission of the selected store, including null.
     */
    val uiFlow: Flow<EmptyStateUiModel> = storeProvider.selectedStoreFlow.map {
        if (it != null) {
            EmptyStateUiModel(
                storeName = it.name,
                title = localize(R.string.free_buses_store_without_free_buses_title),
                desc = ""
            )
        } else {
            // Null means no store is chosen: empty subtitle, with a prompt title and description.
            EmptyStateUiModel(
                storeName = "",
                title = localize(R.string.free_buses_store_not_chosen_title),
                desc = localize(R.string.free_buses_store_not_chosen_description),
            )
        }
    }
}
