/*
 * Backs the scanned-products screen by mirroring the repository's product and product-info streams
 * into UI-facing flows and forwarding user actions to the repository or to the planner and store
 * providers. The init block starts two collectors, and the products collector derives a pair of
 * flags and publishes the list of barcodes. Barcode actions fetch product info in a coroutine and
 * emit the result on a navigation flow for the screen to act on. Bulk add-to-planner reads the
 * last published barcode list, so it does nothing until the products collector has emitted.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.ScannedProductsInfoMapper
import ua.com.garralor.barcodescanner.ui.ScannedProductsInfoModel
import ua.com.garralor.barcodescanner.ui.toProductInfo
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow

class ScannedProductsViewModel(
    private val moduleRepo: ModuleRepo,
    private val plannerProvider: PlannerProvider,
    private val productsProvider: ProductsProvider,
    private val storeProvider: StoreProvider
) : BaseViewModel() {

    /**
     * Holds null until the first products emission; first is true when any product has a category,
     * second when any lacks one, and both are false while the planner is inactive.
     */
    val viewStateFlow = MutableStateFlow<Pair<Boolean, Boolean>?>(null)
    /**
     * A missing selected store maps to an empty name instead of null.
     */
    val storeNameFlow = storeProvider.selectedStoreFlow.map { it?.name ?: "" }
    val productsInfoFlow = ChannelFlow<ScannedProductsInfoModel>()
    val scannedProductsFlow = MutableStateFlow<List<String>?>(null)
    val showProductOnMapFlow = NavFlow<ProductInfo>()
    val addToPlannerProductsFlow = NavFlow<List<ProductInfo>>()

    init {
        moduleRepo.productsInfoFlow.filterNotNull().onEach {
            productsInfoFlow.tryEmit(
                ScannedProductsInfoMapper.mapToScannedProductsInfoViewModel(
                    it
                )
            )
        }.launchIn()
        moduleRepo.productsFlow.filterNotNull().onEach {
            val products: List<String> = it.map { product -> product.barcode }
            // Splits on categoryId: first holds products with a non-empty id, second those with an
            // empty one.
            val productsWithCategory = it.partition { product -> product.categoryId.isNotEmpty() }
            val developerCategory: Boolean =
                productsWithCategory.first.isNotEmpty() && plannerProvider.isActive
            val groceryCategory: Boolean =
                productsWithCategory.second.isNotEmpty() && plannerProvider.isActive
            // Example: one product with categoryId "5", one with "" and an active planner gives
            // true to true; the same products with an inactive planner give false to false.
            viewStateFlow.value = developerCategory to groceryCategory
            scannedProductsFlow.tryEmit(products)
        }.launchIn()
    }

    fun onDeleteAllProducts() {
        coroutineScope.launch {
            moduleRepo.deleteAllProducts()
        }
    }

    fun onDeleteProduct(barcode: String) {
        coroutineScope.launch {
            moduleRepo.deleteProduct(barcode)
        }
    }

    /**
     * Wraps the single product in a list so it uses the same flow as the bulk add.
     */
    fun proceedAddToPlanner(barcode: String) {
        coroutineScope.launch {
            val productInfo = moduleRepo.getProductInfo(barcode)
            addToPlannerProductsFlow.tryEmit(listOf(productInfo.toProductInfo()))
        }
    }

    /**
     * Runs synchronously on the caller without a coroutine.
     */
    fun proceedShowOfferOnMapFlow(context: Context, scannedProductModel: ProductInfo) {
        productsProvider.showOnStoreScheme(context, scannedProductModel)
    }

    fun proceedShowOnMap(barcode: String) {
        coroutineScope.launch {
            val productInfo = moduleRepo.getProductInfo(barcode)
            showProductOnMapFlow.tryEmit(productInfo.toProductInfo())
        }
    }

    fun showPlanerDialog(
        activity: FragmentActivity,
        products: List<ProductInfo>,
        successMessage: (categoryTitle: Int, categoryText: Int) -> Unit
    ) {
        plannerProvider.addToPlanner(
            activity,
            products,
            successMessage
        )
    }

    fun proceedAddToPlanner() {
        coroutineScope.launch {
            // A null list (no products emission yet) emits nothing, while an empty list emits an
            // empty list.
            val products: List<String> = scannedProductsFlow.value ?: return@launch
            addToPlannerProductsFlow.tryEmit(
                products.map {
                    // Lookups run one after another in barcode order inside the single coroutine.
                    moduleRepo.getProductInfo(it).toProductInfo()
                }
            )
        }
    }
}
