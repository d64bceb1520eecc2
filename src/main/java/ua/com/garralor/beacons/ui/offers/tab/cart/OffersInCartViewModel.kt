/*
 * Backs the cart tab: offersFlow runs the repo's in-cart flow through takeIfUpToDate and
 * takeUnlessScanConstrained, maps each emission to offer models, then applies shareIn, while
 * removeOfferFromCart hands removals to the repo.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.takeIfUpToDate
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.service.scan.takeUnlessScanConstrained
import ua.com.garralor.beacons.ui.offers.OfferInStockModel
import ua.com.garralor.common.client.BaseViewModel

@Suppress("unchecked_cast")
class OffersInCartViewModel(
    private val moduleRepo: ModuleRepo,
    scanService: ScanService,
) : BaseViewModel() {

    val constrainedFlow = scanService.constrainedFlow

    val offersFlow: Flow<List<OfferInStockModel>?> = moduleRepo.offersInCartFlow
        .takeIfUpToDate(moduleRepo)
        .takeUnlessScanConstrained(scanService)
        .let { OffersInCartMappedFlow(it) }
        .shareIn()

    fun removeOfferFromCart(offer: OfferInStockModel) {
        // Returns at once; the removal by id runs later in the view model's coroutine scope.
        coroutineScope.launch {
            moduleRepo.removeOfferFromCart(offer.id)
        }
    }
}
