/*
 * Shows one scanned product to the UI. A barcode passed to setProduct feeds a repository flow, and
 * each result becomes a UI model. The same mapping step also posts the old price, the count text
 * and whether increment or decrement is available into separate LiveData. The count buttons write
 * to the repository on an IO coroutine scope, using the barcode from the most recent setProduct
 * call, and onCleared cancels that scope.
 */
package ua.com.garralor.barcodescanner.ui.product.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ua.tortevio.core.data.format
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.ScannedProductInfoUiModel
import ua.com.garralor.barcodescanner.ui.mapToCountValue
import ua.com.garralor.barcodescanner.ui.toScannedProductInfoUiModel
import ua.com.garralor.common.extension.getDistinct

internal class ScannedProductViewModel(
        private val moduleApi: ModuleRepo,
        private val isAddToPlannerActive: Boolean,
        private val isShowOnMapActive: Boolean
) : ViewModel() {

    private val scannedJob = SupervisorJob()
    /**
     * Count updates run here, off the main thread; the SupervisorJob keeps one failed update from
     * cancelling the others.
     */
    private val scannedProductScope = CoroutineScope(scannedJob + Dispatchers.IO)
    private var currentProductBarcode: String = ""
    /**
     * Replay of 1 hands the latest barcode to the collector that starts when productInfoLiveData
     * gains an observer, even if setProduct ran first.
     */
    private val barcodeFlow = MutableSharedFlow<String>(replay = 1)

    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
    /**
     * flatMapLatest drops the previous product's flow as soon as a new barcode arrives. For a null
     * product the side LiveData keep their old values. The lambda reads productOldPrice and the
     * other fields declared further down only during collection, which happens after construction.
     */
    val productInfoLiveData: LiveData<ScannedProductInfoUiModel?> = barcodeFlow
            .flatMapLatest { barcode -> moduleApi.getProductInfoFlow(barcode) }
            .map { scannedProductInfo ->
                val productInfo = scannedProductInfo ?: return@map null

                // The local name shadows the constructor flag. An empty categoryId turns off both
                // actions, because map display also requires this local value.
                val isAddToPlannerActive = isAddToPlannerActive
                        && productInfo.categoryId.isNotEmpty()
                val isShowOnMapActive = isShowOnMapActive
                        && isAddToPlannerActive
                        && productInfo.tagId.isNotEmpty()

                // For example, an old price of 100 and a new price of 80 shows 100; equal prices
                // clear the old price.
                if (productInfo.oldPrice > productInfo.newPrice) {
                    productOldPrice.postValue(format(productInfo.oldPrice))
                } else {
                    productOldPrice.postValue(null)
                }
                productCount.postValue(mapToCountValue(productInfo.count, productInfo.weight, productInfo.unit))
                // Checks the limit for the count after one more unit: a current count of 3 is
                // tested as 4.
                incrementFunctionalAvailable.postValue(!moduleApi.isReachedMaxProductCountLimit(unit = productInfo.unit, count = scannedProductInfo.count + 1, weight = scannedProductInfo.weight))
                // At a count of 1, decrement is disabled.
                decrementFunctionalAvailable.postValue(productInfo.count > 1)
                return@map productInfo.toScannedProductInfoUiModel(isAddToPlannerActive, isShowOnMapActive, dateFormatter)
            }.distinctUntilChanged()
            .asLiveData()

    private val productOldPrice = MutableLiveData<String>()
    fun observeScannedProductOldPrice(): LiveData<String> = productOldPrice.getDistinct()

    private val productCount = MutableLiveData<String>()
    fun observeScannedProductCount(): LiveData<String> = productCount.getDistinct()

    private val incrementFunctionalAvailable = MutableLiveData<Boolean>().apply { postValue(false) }
    fun observeIncrementAvailable(): LiveData<Boolean> = incrementFunctionalAvailable.getDistinct()

    private val decrementFunctionalAvailable = MutableLiveData<Boolean>().apply { postValue(false) }
    fun observeDecrementAvailable(): LiveData<Boolean> = decrementFunctionalAvailable.getDistinct()

    public override fun onCleared() {
        super.onCleared()
        scannedJob.cancel()
    }

    /**
     * The barcode is stored for the increase and decrease calls, which target whichever barcode
     * was set last.
     */
    fun setProduct(barcode: String) {
        barcodeFlow.tryEmit(barcode)
        currentProductBarcode = barcode
    }

    fun increaseProductCount() {
        scannedProductScope.launch {
            moduleApi.addCountToProduct(currentProductBarcode, 1)
        }
    }

    fun decreaseProductCount() {
        scannedProductScope.launch {
            moduleApi.removeCountFromProduct(currentProductBarcode, -1)
        }
    }
}
