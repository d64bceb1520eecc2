package ua.com.garralor.barcodescanner.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.barcodescanner.repo.ProductUnit
import ua.com.garralor.barcodescanner.repo.ScannedProductInfo
import ua.com.garralor.barcodescanner.repo.remote.endpoint.Endpoints
import ua.com.garralor.barcodescanner.repo.remote.endpoint.ProductInfoResponse
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.tortevio.core.data.Currency

class RemoteStorage(private val retrofiter: Retrofiter) {

    private val endpoints: Endpoints by lazy { retrofiter.create("pricechecker/api/v1", Endpoints::class.java) }

    suspend fun getProductInfo(barcode: String, storeId: Int?): Result<ScannedProductInfo, ApiError> =
        endpoints.getProductInfo(barcode, storeId).map { it.toScannedProductInfo(barcode) }
}

/**
 * A fresh product has count 0; the scanner adds the scanned piece itself.
 */
private fun ProductInfoResponse.toScannedProductInfo(scanned: String) = ScannedProductInfo(
    barcode = barcode ?: scanned,
    name = name.orEmpty(),
    newPrice = newPrice ?: 0,
    oldPrice = oldPrice ?: 0,
    lastModified = lastModified ?: 0,
    weight = weight ?: 0,
    count = 0,
    unit = units?.let { ProductUnit.get(it) } ?: ProductUnit.Countable,
    currency = currencyId?.let { Currency.getOrNull(it) } ?: Currency.UAH,
    categoryId = categoryId.orEmpty(),
    tagId = tagId.orEmpty(),
)
