/*
 * Narrows the destination list from the shared view model by a search query the user types. Each
 * query change is trimmed and stored in a state flow. uiFlow combines the shared model flow with
 * that query debounced by 500 ms, so it re-emits when either the model or the settled query
 * changes. Selection bypasses filtering and goes straight to the shared view model.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import androidx.lifecycle.LiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message

class DestinationsViewModel(
    private val sharedViewModel: DestinationsSharedViewModel
): BaseViewModel() {

    private val messageLiveData: LiveData<Message> = sharedViewModel.messageLiveData
    /**
     * Starts empty, so the full list shows until a query of at least two characters settles.
     */
    private val queryFlow = MutableStateFlow("")

    fun onDestinationSelected(dst: DestinationModel) {
        sharedViewModel.onDestinationSelected(dst)
    }

    @OptIn(FlowPreview::class)
    @ExperimentalCoroutinesApi
    val uiFlow: Flow<DestinationsUiModel> = combine(sharedViewModel.modelFlow, queryFlow.debounce(500L)) { model, query ->
        if(model.hasError) {
            // A model with an error is passed through unfiltered and keeps whatever
            // emptyResultQuery it already had.
            model
        } else {
            val destinations = model.destinations.filterBy(query)
            model.copy(
                destinations = destinations,
                emptyResultQuery = if (query.isValidQuery() && destinations.isEmpty()) query else null
            )
        }
    }

    fun onQueryChanged(query: String) {
        queryFlow.value = query.trim()
    }

}

private fun String.isValidQuery(): Boolean = length >= 2
private fun List<DestinationModel>.filterBy(query: String): List<DestinationModel> {
    return if (query.isValidQuery()) {
        // contains here is case-sensitive, so "Kyiv" does not match "kyiv".
        filter { it.name.contains(query) || it.address.contains(query) }
    } else {
        this
    }
}
