/*
 * Turns scanned barcodes into offer lookups and cart additions, publishing outcomes through live
 * data. Each non-empty scan launches a coroutine that asks ModuleRepo for the offer. A missing
 * offer clears the shown offer and posts the error message. A found offer not yet in the cart is
 * added and announced, and then posted for display. Localized messages are built once in init into
 * private fields that later scans read.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.offers.OfferInStockModel
import ua.com.garralor.beacons.ui.toOfferInStockModel
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.SingleLiveEvent

class SearchOffersWithScannerViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BaseViewModel() {

    /**
     * Emits an empty string when no store is selected or the store has no name.
     */
    val storeNameFlow: Flow<String> = storeProvider.selectedStoreFlow.map { it?.name.orEmpty() }

    val messageLiveData = SingleLiveEvent<Message>()
    val scannedOfferLiveData = MutableLiveData<OfferInStockModel?>()
    val offersAddedToCartLiveData = MutableLiveData<Int>()

    private var errorMessage: Message? = null
    private var successMessage: Message? = null

    init {
        // Localized result messages are resolved once, asynchronously
        coroutineScope.launch {
            errorMessage = Message(
                localize(R.string.search_offers_with_scanner_failed_message),
                Message.Type.ERROR
            )
            successMessage = Message(
                localize(R.string.search_offers_with_scanner_success_message),
                Message.Type.SUCCESS
            )
        }
    }

    fun onBarcodeScanned(barcode: String?) {
        // Null and empty barcodes are dropped without any lookup or feedback.
        if (!barcode.isNullOrEmpty()) {
            coroutineScope.launch {
                val offer = moduleRepo.getOffer(barcode)
                if (offer == null) {
                    scannedOfferLiveData.postValue(null)
                    messageLiveData.postValue(errorMessage)
                } else {
                    // An offer already in the cart is shown again but not re-added, so neither a
                    // success message nor its id is posted.
                    if (!offer.isInCart) {
                        moduleRepo.addOfferToCart(offer.id)
                        messageLiveData.postValue(successMessage)
                        offersAddedToCartLiveData.postValue(offer.id)
                    }
                    scannedOfferLiveData.postValue(offer.toOfferInStockModel())
                }
            }
        }
    }
}
