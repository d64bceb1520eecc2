/*
 * Looks up product data for a scanned barcode, shows it on the view as a formatted price tag and
 * then adds the product to the given planner. While the view is enabled, it also mirrors the
 * selected store's name onto the view. onViewEnabled starts that store-name collection in the
 * presenter's coroutine scope, and onViewDisabled cancels it.
 */
package ua.com.garralor.planner.ui.addtag.scanner

import com.github.michaelbull.result.fold
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.tortevio.core.data.Currency
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.planner.ui.BasePresenter

class AddTagWithScannerPresenter(
    private val view: AddTagWithScannerContract.View,
    private val interactor: AddTagWithScannerContract.Interactor,
    private val barcodeDataProvider: BarcodeScannerProvider,
    private val storeProvider: StoreProvider
) : BasePresenter(), AddTagWithScannerContract.Presenter {

    /**
     * Set on each onViewEnabled and cancelled in onViewDisabled, so a disabled view stops getting
     * store-name updates.
     */
    private var storeNameJob: Job? = null
    private val dateFormatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

    /**
     * Runs in its own coroutine, so the view's success callback fires only after the interactor
     * returns, while the scan's progress indicator may already be hidden.
     */
    private fun addProductInfoToPlanner(plannerUuid: String, productInfo: ProductInfo) {
        coroutineScope.launch {
            interactor.addItemToPlanner(plannerUuid, productInfo)
            view.onSucceedToAddToPlannerList()
        }
    }

    // The amount comes in hundredths of the currency unit.
    private fun mapToAmountValue(amount: Int, currency: Currency): String {
        // For example, 1250 becomes "12.50", then the currency value and a trailing dot are
        // appended; the decimal separator follows the default locale.
        val valueWithoutCurrency = "%.2f".format((amount.toFloat() / 100))
        return "$valueWithoutCurrency ${currency.value}."
    }

    /**
     * oldPrice is always formatted; whether it is shown is decided in onBarcodeScanned.
     */
    private fun mapToScannedTagViewModel(productInfo: ProductInfo): ScannedTagViewModel {
        return ScannedTagViewModel(
            barcode = "# ${productInfo.barcode}",
            name = productInfo.name,
            price = mapToAmountValue(productInfo.price, productInfo.currency),
            validDate = dateFormatter.format(Date(productInfo.validDate)),
            oldPrice = mapToAmountValue(productInfo.oldPrice, productInfo.currency)
        )
    }

    override fun onBarcodeScanned(plannerUuid: String, barcode: String) {
        coroutineScope.launch {
            view.showProgress()
            // On success, the old price is shown only when strictly above the current price (1500
            // vs 1200 shows it; equal hides it). On failure, an error message is shown and nothing
            // is added.
            barcodeDataProvider.fetchProductInfo(barcode).fold(
                success = { productInfo ->
                    view.showScannedTag(mapToScannedTagViewModel(productInfo))
                    when (productInfo.oldPrice > productInfo.price) {
                        true -> view.showScannedTagOldPrice()
                        false -> view.hideScannedTagOldPrice()
                    }
                    addProductInfoToPlanner(plannerUuid, productInfo)
                },
                failure = {
                    view.onFailedToAddToPlanerList(it.toMessage())
                }
            )
            view.hideProgress()
        }
    }

    override fun onViewDisabled() {
        super.onViewDisabled()
        storeNameJob?.cancel()
    }

    override fun onViewEnabled() {
        super.onViewEnabled()
        // A null selected store shows an empty name.
        storeNameJob = storeProvider.selectedStoreFlow
            .onEach { view.showStoreName(it?.name ?: "") }
            .launchIn(coroutineScope)
    }
}
