package ua.com.garralor.valsarex.ui.delivery.destinations

import androidx.lifecycle.LiveData
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.valsarex.ui.delivery.destinations.resolver.DestinationsResolver

/**
 * The destinations graph's state, shared by its list and map: the [resolver]'s destinations,
 * fetched at start and on refresh, and the one the user selects (at start the one the resolver
 * marks selected). A failed fetch with nothing shown is an error state; with destinations shown,
 * a message.
 */
class DestinationsSharedViewModel(
    val resolver: DestinationsResolver,
) : BaseViewModel() {

    private val _modelFlow = MutableStateFlow(DestinationsUiModel(onRefresh = ::refresh))
    val modelFlow: StateFlow<DestinationsUiModel> = _modelFlow

    private val _messageLiveData = SingleLiveEvent<Message>()
    val messageLiveData: LiveData<Message> = _messageLiveData

    init {
        refresh()
    }

    fun refresh() {
        coroutineScope.launch {
            _modelFlow.update { it.copy(isRefreshing = true, hasError = false) }
            resolver.getDestinationModels()
                .onSuccess { destinations ->
                    val selected = destinations.firstOrNull { it.isSelected }
                    _modelFlow.update {
                        it.copy(destinations = destinations, selectedDestination = selected, move = selected?.let(::MoveToSelected))
                    }
                }
                .onFailure { error ->
                    if (_modelFlow.value.destinations.isEmpty()) _modelFlow.update { it.copy(hasError = true) }
                    else _messageLiveData.postValue(error.toMessage())
                }
            _modelFlow.update { it.copy(isRefreshing = false) }
        }
    }

    fun onDestinationSelected(destination: DestinationModel) {
        _modelFlow.update { model ->
            val destinations = model.destinations.map { it.copy(isSelected = it.id == destination.id) }
            val selected = destinations.first { it.id == destination.id }
            model.copy(destinations = destinations, selectedDestination = selected, move = MoveToSelected(selected))
        }
    }
}
