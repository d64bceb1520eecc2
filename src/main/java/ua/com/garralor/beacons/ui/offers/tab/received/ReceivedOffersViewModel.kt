/*
 * Builds the received-offers screen state from the repository's up-to-date offer list and the scan
 * service's constrained flag, and tracks whether the user may ask for more offers. Offer emissions
 * update a count and limit emissions update a limit. Both paths then recompute the availability
 * flag from those two shared fields.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.takeIfUpToDate
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

class ReceivedOffersViewModel(
    private val moduleRepo: ModuleRepo,
    private val productsProvider: ProductsProvider,
    private val plannerProvider: PlannerProvider,
    scanService: ScanService
) : BaseViewModel() {

    /**
     * Written by both the offer pipeline and the limit collector, so availability always compares
     * the latest of each.
     */
    private var receivedOffersCount: Int = 0
    private var receivedOffersCountLimit: Int = 0

    val receiveMoreOffersAvailableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val receivedOffersCountLimitLiveData: MutableLiveData<Int> = MutableLiveData()

    val uiFlow: Flow<ReceivedOffersUiModel> = moduleRepo.receivedOffersFlow
        .takeIfUpToDate(moduleRepo)
        .onEach {
            // A null list keeps the previous count and skips the availability check.
            if (it != null) {
                receivedOffersCount = it.size
                checkReceiveMoreOffersFunctionalAvailability()
            }
        }
        .map {
            // A null list stays null, so the UI model then carries no offers.
            it?.toReceivedOfferModels(plannerProvider.isActive, productsProvider.isActive())
        }
        // Offers are hidden while scanning is constrained
        .combine(scanService.constrainedFlow) { offers, constrained ->
            ReceivedOffersUiModel(
                offers.takeIf { !constrained },
                constrained
            )
        }
        .shareIn()

    init {
        moduleRepo.receivedOffersLimitFlow
            .onEach {
                receivedOffersCountLimit = it
                // postValue lets this emit from any coroutine thread.
                receivedOffersCountLimitLiveData.postValue(it)
                checkReceiveMoreOffersFunctionalAvailability()
            }
            .launchIn(coroutineScope)
    }

    fun onReceiveMoreOffersClick() {
        coroutineScope.launch {
            moduleRepo.increaseReceivedOffersLimit()
        }
    }

    private fun checkReceiveMoreOffersFunctionalAvailability() {
        // With count 5 and limit 5 the flag is true. With count 3 and limit 5 it is false. Before
        // either emits, both are 0.
        receiveMoreOffersAvailableFlow.value = receivedOffersCount >= receivedOffersCountLimit
    }
}
