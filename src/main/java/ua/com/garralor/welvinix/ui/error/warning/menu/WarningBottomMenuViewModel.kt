/*
 * ViewModel for a warning bottom menu. It reports whether the selected store's routes are valid,
 * tracks geolocation availability while the screen is started, and raises navigation events when
 * location permission changes. onStarted and onStopped switch location observation on and off; the
 * observation and onLocationPermissionGranted both post to the geolocation status LiveData.
 */
package ua.com.garralor.welvinix.ui.error.warning.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.service.RouteService

class WarningBottomMenuViewModel(
    private val moduleRepo: ModuleRepo,
    location: Location,
    private val permissionHelper: PermissionHelper,
    private val routeManager: RouteService,
    private val storeProvider: StoreProvider,
) : BaseViewModel() {
    val loadingFlow = MutableStateFlow(false)
    val geolocationChangeFlow = NavFlow<Unit>()
    private val geolocationGrantPermissionFlow = NavFlow<Unit>()

    private val needObserveLocation = MutableStateFlow(false)
    private var isLocationEnabled = false
    private val geolocationStatus = MutableLiveData<Boolean>()
    val observableGeolocationStatus: LiveData<Boolean>
        get() = geolocationStatus
    /**
     * Starts true, so a grant reported before onStarted goes to geolocationChangeFlow, not the
     * first-grant branch.
     */
    private var isLocationPermissionGranted = true

    private fun geolocationEnabled(): Boolean = isLocationEnabled

    val isRoutesValidFlow: Flow<Boolean>

    init {
        // transformLatest drops the previous store's route flow on each store change; a null store
        // or null route info yields false.
        isRoutesValidFlow = storeProvider.selectedStoreFlow.transformLatest { store ->
            emitAll(store?.let { moduleRepo.getFreeBusRoutesInfoFlow(it.id).map { it?.isValid ?: false } }
                ?: flowOf(false))
        }
        // Location state is only observed while the screen is started
        needObserveLocation.transformLatest { need ->
            emitAll(if (need) location.isEnabledFlow else flowOf<Boolean>())
        }
            .onEach {
                // Cached for onLocationPermissionGranted. While not observing, the empty flowOf()
                // emits nothing, so the status keeps its last value.
                isLocationEnabled = it
                geolocationStatus.postValue(geolocationEnabled() && permissionHelper.isLocationPermissionGranted())
            }
            .launchIn(viewModelScope)
    }

    fun onLocationPermissionGranted(isNewPermissionGranted: Boolean) {
        // Example: permission was denied at onStarted and location is on; a new grant posts true
        // and sets the flag, so a second grant call goes to the middle branch instead.
        if (isNewPermissionGranted && !isLocationPermissionGranted && geolocationEnabled()) {
            geolocationStatus.postValue(true)
            geolocationGrantPermissionFlow.trigger()
            isLocationPermissionGranted = true
        } else if (isNewPermissionGranted) {
            geolocationChangeFlow.trigger()
        } else {
            // A denial posts false whatever the location state.
            geolocationStatus.postValue(false)
        }
    }

    fun onStarted() {
        needObserveLocation.value = true
        // Re-read on each start so a permission granted elsewhere is not treated as a new grant.
        isLocationPermissionGranted = permissionHelper.isLocationPermissionGranted()
    }

    fun onStopped() {
        needObserveLocation.value = false
    }

    fun refreshData() {
        loadingFlow.trueWhileLaunch {
            routeManager.loadRoutes()
        }
    }
}
