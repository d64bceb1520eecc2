/*
 * Shows the details of one offer, chosen through offerIdFlow, and toggles that offer's cart state.
 * Assigning a new id switches offerFlow to the repository flow for that id. modelFlow turns each
 * offer into a display model and marks received, unread offers as read along the way.
 * toggleInCartState reads the current offer from the same offerFlow.
 */
package ua.com.garralor.beacons.ui.offers.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.ui.offers.OfferDetailsModel
import ua.com.garralor.beacons.ui.toOfferDetailsModel
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

class OfferDetailsViewModel(
    firstOfferId: Int,
    private val moduleRepo: ModuleRepo,
    private val productsProvider: ProductsProvider,
    private val plannerProvider: PlannerProvider
) : BaseViewModel() {

    val offerIdFlow = MutableStateFlow(firstOfferId)

    /**
     * flatMapLatest stops following the previous id's repository flow as soon as a new id arrives.
     */
    private val offerFlow: Flow<Offer?> = offerIdFlow.flatMapLatest { id ->
        moduleRepo.getOfferFlow(id)
    }.shareIn()

    val modelFlow: Flow<OfferDetailsModel?> = offerFlow.map { offer ->
        offer ?: return@map null
        // A received offer counts as read once its details are shown
        if (offer.isReceived && !offer.isRead) {
            moduleRepo.markOfferAsRead(offer)
        }
        val isProductsModuleInstalled = productsProvider.isActive()
        val isPlannerModuleInstalled = plannerProvider.isActive
        offer.toOfferDetailsModel(isPlannerModuleInstalled, isProductsModuleInstalled)
    }.distinctUntilChanged()

    fun toggleInCartState() {
        coroutineScope.launch {
            // Takes the offer current at call time; if it is null, the toggle does nothing.
            val offer = offerFlow.first() ?: return@launch
            if (offer.isInCart) {
                moduleRepo.removeOfferFromCart(offer.id)
            } else {
                moduleRepo.addOfferToCart(offer.id)
            }
        }
    }
}
