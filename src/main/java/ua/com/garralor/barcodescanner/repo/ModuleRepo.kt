package ua.com.garralor.barcodescanner.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.barcodescanner.repo.local.KEY_MODULE_FIRST_LAUNCH
import ua.com.garralor.barcodescanner.repo.local.db.DbStorage
import ua.com.garralor.barcodescanner.repo.remote.RemoteStorage
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * The price checker's data: products fetched by barcode for the selected store and kept as the
 * scanned history.
 */
class ModuleRepo(
    private val dbStorage: DbStorage,
    private val remoteStorage: RemoteStorage,
    private val storeProvider: StoreProvider,
    private val prefs: SharedPreferences,
) {
    val productsInfoFlow: Flow<ScannedProductsInfo> get() = dbStorage.productsInfoFlow

    val productsFlow: Flow<List<ScannedProductInfo>> get() = dbStorage.productsFlow

    /**
     * Fetches the product's price in the selected store and stores it in the history; a product
     * already there keeps its count.
     */
    suspend fun fetchProductInfo(barcode: String, scannedTime: Long): Result<ScannedProductInfo, ApiError> {
        var stored: ScannedProductInfo? = null
        return remoteStorage.getProductInfo(barcode, storeProvider.getSelectedStoreId())
            .onSuccess { stored = dbStorage.updateProductInfo(it, scannedTime) }
            .map { stored ?: it }
    }

    suspend fun getProductInfo(barcode: String): ScannedProductInfo = dbStorage.getProductInfo(barcode)

    fun getProductInfoFlow(barcode: String): Flow<ScannedProductInfo?> = dbStorage.getProductInfoFlow(barcode)

    suspend fun addCountToProduct(barcode: String, count: Int) = dbStorage.modifyProductCountBy(barcode, count)

    suspend fun removeCountFromProduct(barcode: String, count: Int) = dbStorage.modifyProductCountBy(barcode, count)

    suspend fun deleteProduct(barcode: String) = dbStorage.deleteProduct(barcode)

    suspend fun deleteAllProducts() = dbStorage.deleteAllProducts()

    /**
     * True when one more piece (or its weight in grams) would pass the limit of one product.
     */
    fun isReachedMaxProductCountLimit(unit: ProductUnit, count: Int, weight: Int): Boolean = when (unit) {
        ProductUnit.Countable -> count > MAX_COUNT
        ProductUnit.Weightable -> count * weight > MAX_WEIGHT
    }

    fun isFirstModuleLaunch(): Boolean = prefs.getBoolean(KEY_MODULE_FIRST_LAUNCH, true)

    fun setModuleLaunched() = prefs.edit { putBoolean(KEY_MODULE_FIRST_LAUNCH, false) }

    private companion object {
        const val MAX_COUNT = 99
        const val MAX_WEIGHT = 99_000
    }
}
