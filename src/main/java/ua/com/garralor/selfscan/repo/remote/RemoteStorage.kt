/*
 * Wraps the self-scan server endpoints for the repository layer. Each suspend method packs its
 * arguments into a request body and calls the matching SelfScanServerApi method. On success it
 * maps the response into a domain type, and any ApiError passes through unchanged. The API proxy
 * is built lazily from the injected Retrofiter and is then shared by every call. getStoreId turns
 * a shop code into the numeric store id that the other calls take as store.
 */
package ua.com.garralor.selfscan.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import java.util.UUID
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.selfscan.repo.Cart
import ua.com.garralor.selfscan.repo.ShopResult

/**
 * Класс, отвечающий за взаимодействие с сервером
 */
class RemoteStorage(private val retrofiter: Retrofiter) {
    /**
     * Built on first access, so Retrofiter's create runs once per RemoteStorage instance rather
     * than at construction.
     */
    private val serverApi: SelfScanServerApi by lazy { retrofiter.createServerApi() }

    suspend fun addProduct(
        barcode: String,
        store: Int,
        deviceId: UUID
    ): Result<Cart, ApiError> {
        val request = ProductRequest(
            barcode = barcode,
            storeId = store,
            deviceId = deviceId
        )
        return serverApi.addProduct(
            request = request
        ).map { it.toCart() }
    }

    /**
     * Sends the same InitShopRequest shape as initShopping, with card, store and device, but to
     * the clearshop endpoint. It returns the resulting Cart.
     */
    suspend fun clearShopping(
        card: String,
        store: Int,
        deviceId: UUID
    ): Result<Cart, ApiError> {
        val request = InitShopRequest(
            card = card,
            storeId = store,
            deviceId = deviceId
        )
        return serverApi.clearShopping(
            request = request
        ).map { it.toCart() }
    }

    suspend fun endShopping(
        store: Int,
        deviceId: UUID
    ): Result<ShopResult, ApiError> {
        val request = EndShopRequest(
            storeId = store,
            deviceId = deviceId
        )
        return serverApi.endShopping(
            request = request
        ).map { it.toShopResult() }
    }

    /**
     * Only the store field of the shop response is kept. On failure the ApiError is returned as
     * is.
     */
    suspend fun getStoreId(
        code: String
    ): Result<Int, ApiError> {
        return serverApi.getShop(
            code = code
        ).map { it.store }
    }

    suspend fun initShopping(
        card: String,
        store: Int,
        deviceId: UUID
    ): Result<Cart, ApiError> {
        val request = InitShopRequest(
            card = card,
            storeId = store,
            deviceId = deviceId
        )
        return serverApi.initShopping(
            request = request
        ).map { it.toCart() }
    }

    suspend fun removeProduct(
        barcode: String,
        store: Int,
        deviceId: UUID
    ): Result<Cart, ApiError> {
        val request = ProductRequest(
            barcode = barcode,
            storeId = store,
            deviceId = deviceId
        )
        return serverApi.removeProduct(
            request = request
        ).map { it.toCart() }
    }

    companion object {
        /** Инициализация ServerApi */
        private fun Retrofiter.createServerApi(): SelfScanServerApi {
            // Passes the "selfscan" name and the interface class to Retrofiter.create, which
            // returns the proxy used by serverApi.
            return create("selfscan", SelfScanServerApi::class.java)
        }
    }
}
