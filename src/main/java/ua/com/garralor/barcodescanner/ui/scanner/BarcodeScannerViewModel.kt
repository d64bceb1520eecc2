/*
 * Turns barcode scans into product lookups and exposes the scanner screen's state as flows. A
 * scanned barcode is fetched through moduleRepo: on success its count is raised by one unless the
 * repo's limit check refuses, and the barcode is published; on failure the error goes to
 * errorFlow. Deleting a product or opening the scanned list resets scannedBarcodeFlow to null.
 * Planner and map actions take two steps: a proceed method loads product info and emits it on a
 * NavFlow, then the observer calls showPlanerDialog or showOnMap with an activity.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.barcodescanner.ui.toProductInfo
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.value
import com.github.michaelbull.result.error
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow

class BarcodeScannerViewModel(
	private val moduleRepo: ModuleRepo,
	private val navigator: ModuleNavigator<BarcodeScannerModuleState>,
	storeProvider: StoreProvider,
	private val plannerProvider: PlannerProvider,
	private val productsProvider: ProductsProvider
) : BaseViewModel() {

	val scannedBarcodeFlow = MutableStateFlow<String?>(null)
	/**
	 * Caps the badge text: a count of 0 gives "", 42 gives "42", and 99 or more gives "99+".
	 */
	val scannedProductsCountFlow: Flow<String> = moduleRepo.productsInfoFlow
		.map {
			val count = it.count
			if (count == 0) "" else if (count < 99) count.toString() else "99+"
		}
	val storeNameFlow: Flow<String> = BarcodeScannerViewModelSpecialInlinedMapClosure2(storeProvider.selectedStoreFlow)
	val errorFlow = ErrorFlow()
	val showProgressFlow = MutableStateFlow(false)
	val showProductOnMapFlow = NavFlow<ProductInfo>()
	val addToPlannerProductsFlow = NavFlow<List<ProductInfo>>()

	fun onBarcodeScanned(barcode: String?) {
		// Null or empty barcodes are ignored without launching a coroutine or showing progress.
		if (!barcode.isNullOrEmpty()) {
			coroutineScope.launch {
				try {
					showProgressFlow.value = true
					val result = moduleRepo.fetchProductInfo(barcode, System.currentTimeMillis())
					if (result.isOk) {
						val info = result.value
						// The limit is checked against the count after this scan (count + 1), so a
						// product already at its limit keeps its count but its barcode is still
						// published.
						if (!moduleRepo.isReachedMaxProductCountLimit(
								info.unit,
								info.count + 1,
								info.weight
							)
						) {
							moduleRepo.addCountToProduct(info.barcode, 1)
						}
						scannedBarcodeFlow.value = barcode
					}
					if (result.isErr) {
						errorFlow.tryEmit(result.error)
					}
				} finally {
					// Runs in finally so the progress indicator is cleared even when the fetch
					// throws or the coroutine is cancelled.
					showProgressFlow.value = false
				}
			}
		}
	}

	fun onDeleteProduct(barcode: String) {
		coroutineScope.launch {
			moduleRepo.deleteProduct(barcode)
			scannedBarcodeFlow.value = null
		}
	}

	fun onScannedProductsClicked() {
		coroutineScope.launch {
			navigator.proceedToNextState(BarcodeScannerModuleState.SCANNED_PRODUCTS)
			scannedBarcodeFlow.value = null
		}
	}

	fun proceedAddToPlanner(barcode: String) {
		coroutineScope.launch {
			val product = moduleRepo.getProductInfo(barcode)
			addToPlannerProductsFlow.tryEmit(listOf(product.toProductInfo()))
		}
	}

	fun proceedShowOnMap(barcode: String) {
		coroutineScope.launch {
			val productInfo = moduleRepo.getProductInfo(barcode)
			showProductOnMapFlow.tryEmit(productInfo.toProductInfo())
		}
	}

	/**
	 * Needs a FragmentActivity, so the UI calls this after observing showProductOnMapFlow.
	 */
	fun showOnMap(context: FragmentActivity, info: ProductInfo) {
		productsProvider.showOnStoreScheme(context, info)
	}

	fun showPlanerDialog(
		activity: FragmentActivity,
		products: List<ProductInfo>,
		successMessage: (Int, Int) -> Unit
	) {
		plannerProvider.addToPlanner(activity, products, successMessage)
	}
}
