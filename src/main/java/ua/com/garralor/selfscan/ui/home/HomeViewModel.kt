/*
 * Drives the self-scan home screen by finding a store, either from the first device location or by
 * explicit selection, and putting it in storeFlow before scanning starts. A location search is one
 * cancellable job that turns the first non-null location into a nearby-store lookup. It then shows
 * an error, auto-selects the store or navigates to a store list, depending on the count. Results
 * leave the view model only through messageFlow, navFlow and storeFlow. onStartScan does nothing
 * until onStoreSelected has put a store into storeFlow.
 */
package ua.com.garralor.selfscan.ui.home

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.selfscan.R

/**
 * Top-level, so it outlives any single view model: once the info alert has been shown, it is not
 * shown again for the rest of the process.
 */
internal var infoViewed = false

internal class HomeViewModel(
    private val localize: Localize,
    private val locationSource: LocationSource,
    private val permissionHelper: PermissionHelper,
    private val storeProvider: StoreProvider,
    private val moduleRemoteConfig: ModuleRemoteConfig,
) : BaseViewModel() {
    val messageFlow = MessageFlow()
    val navFlow = NavFlow<HomeNav>()
    val storeFlow = MutableStateFlow<Store?>(null)

    private var findJob: Job? = null

    private fun findStoresNearby() {
        // Cancelling first keeps at most one search running when the user taps repeatedly.
        findJob?.cancel()
        findJob = locationSource
            .getLocationFlow()
            .filterNotNull()
            .take(1)
            .map { storeProvider.getStoresNearby(it).orEmpty() }
            .onEach { onNearbyStores(it) }
            .launchIn()
    }

    /**
     * Сервис возвращает список магазинов находящихся поблизости.
     * Если этот список пуст - показываем сообщение об ошибке.
     * Если список не пуст - откызыаем экран(список) магазинов
     * Если 1 все сразупереходим на следущий шаг
     */
    private fun onNearbyStores(stores: List<Store>) {
        when {
            stores.isEmpty() -> {
                messageFlow.tryEmit(Message(localize(R.string.selfscan_no_stores_nearby), Message.Type.ERROR))
            }
            stores.size == 1 -> {
                // With exactly one store, the selection screen is skipped and the store is loaded
                // directly.
                onStoreSelected(stores.first().id)
            }
            else -> {
                navFlow.tryEmit(HomeNav.ToSelectStore(stores))
            }
        }
    }

    fun onFindStoresNearby() {
        /**
         * Если нет разрешения на локацию,
         * запрашиваем его
         */
        if (permissionHelper.isLocationPermissionGranted()) findStoresNearby()
        else navFlow.tryEmit(HomeNav.ToRequestPermission(::findStoresNearby))
    }

    fun onQrCodeScan() {
        // Stops a pending location search so its result cannot navigate away after the user chose
        // QR scanning.
        findJob?.cancel()
        navFlow.tryEmit(HomeNav.ToQrCode)
    }

    fun onShowInfo() {
        coroutineScope.launch {
            // A missing config value counts as true, so the alert shows by default.
            val showInfo = moduleRemoteConfig.getBoolean("SHOW_INFO") ?: true
            if (showInfo && !infoViewed) {
                navFlow.tryEmit(
                    HomeNav.ToAlert(
                        title = localize(R.string.selfscan_alert_title),
                        msg = localize(R.string.selfscan_home_alert),
                    )
                )

                infoViewed = true
            }
        }
    }

    fun onStartScan() {
        // Without a loaded store, the tap is ignored.
        val store = storeFlow.value ?: return
        navFlow.tryEmit(HomeNav.ToCartOp(store.id))
    }

    fun onStoreSelected(storeId: Int) {
        coroutineScope.launch {
            storeFlow.value = storeProvider.getStore(storeId)
        }
    }
}
