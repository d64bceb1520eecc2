/*
 * Holds the tag screen's UI state and turns clicks into one-shot navigation events. The search
 * query and the selected-count text sit in state flows set through plain setters, while each
 * NavFlow-backed ChannelFlow carries one navigation signal. A scan click checks authorization and
 * then store selection before opening barcode adding.
 */
package ua.com.garralor.planner.ui.addtag.container

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger

class TagViewModel(
    private val authProvider: AuthProvider,
    private val storeProvider: StoreProvider
) : BaseViewModel() {

    /**
     * Starts as empty text until the screen reports a count.
     */
    val selectedCountStateFlow: MutableStateFlow<String> = MutableStateFlow("")

    val onConfirmFlow: ChannelFlow<Unit> = NavFlow()
    val showAuthorizationFlow: ChannelFlow<Unit> = NavFlow()
    val showStoreSelectionFlow: ChannelFlow<Unit> = NavFlow()
    val showAddWithBarcodeFlow: ChannelFlow<Unit> = NavFlow()

    val queryFlow: MutableStateFlow<String> = MutableStateFlow("")

    fun onConfirm() {
        onConfirmFlow.trigger()
    }

    fun onScanClicked() {
        // The checks run in a launched coroutine, and one of the three events fires per click, in
        // priority order.
        coroutineScope.launch {
            if (!authProvider.isAuthorized()) {
                showAuthorizationFlow.trigger()
                return@launch
            }

            val storeId = storeProvider.getSelectedStoreId()
            if (storeId == null) {
                showStoreSelectionFlow.trigger()
            } else {
                showAddWithBarcodeFlow.trigger()
            }
        }
    }

    fun setQuery(query: String) {
        queryFlow.value = query
    }

    fun updateSelectedCount(count: String) {
        selectedCountStateFlow.value = count
    }
}
