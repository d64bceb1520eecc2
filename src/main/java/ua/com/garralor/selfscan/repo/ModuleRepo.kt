/*
 * Runs a self-scan shopping session by pairing a remote service with local storage. Each
 * successful remote call that returns cart data writes it locally, so cartFlow follows the
 * server's cart. initShopping or clearShopping stores the current store id, which later calls
 * reuse. The device id comes from AuthProvider and the card number from LoyaltyProvider.
 */
package ua.com.garralor.selfscan.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ua.tortevio.core.data.Money
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.selfscan.repo.local.LocalStorage
import ua.com.garralor.selfscan.repo.remote.RemoteStorage

class ModuleRepo(
    private val remoteStorage: RemoteStorage,
    private val localStorage: LocalStorage,
    private val authProvider: AuthProvider,
    private val loyaltyProvider: LoyaltyProvider,
    private val storeProvider: StoreProvider,
)  {
    val beepEnabledFlow: Flow<Boolean> get() = localStorage.beepEnabledFlow
    val vibratorEnabledFlow: Flow<Boolean> get() = localStorage.vibratorEnabledFlow
    val cartFlow: Flow<Cart?> get() = localStorage.cartFlow

    suspend fun getProduct(barcode: String): CartProduct? = localStorage.getProduct(barcode)
    suspend fun getStoreId(code: String) = remoteStorage.getStoreId(code)
    suspend fun initShopping(store: Int): Result<Unit, ApiError> {
        // The store id is saved before the request, so it stays set even if the request fails.
        localStorage.currentStoreId = store
        return remoteStorage.initShopping(
            loyaltyProvider.getCardNumber().orEmpty(),
            store,
            authProvider.getAppInstanceId()
        ).map {
            // Saves a new cart when none is active and otherwise updates the existing one, so
            // calling this again during a session updates the same cart.
            if (!localStorage.hasActiveCart()) {
                localStorage.saveCart(it)
            } else localStorage.updateCart(it)
        }
    }

    suspend fun endShopping(): Result<ShopResult, ApiError> {
        return remoteStorage.endShopping(
            store = localStorage.currentStoreId,
            deviceId = authProvider.getAppInstanceId()
        ).map { result ->
            result.copy(discountAmount =  localStorage.cartFlow.first()?.discountAmount ?: Money.Zero)
        }.also {
            // The local cart is dropped whether or not the request succeeded
            localStorage.clearCart()
        }
    }

    suspend fun clearShopping(store: Int): Result<Unit, ApiError> {
        localStorage.currentStoreId = store
        return remoteStorage.clearShopping(
            loyaltyProvider.getCardNumber().orEmpty(),
            store,
            authProvider.getAppInstanceId()
        ).map {
            // Unlike initShopping, the returned cart is saved without checking for an active one.
            localStorage.saveCart(it)
        }
    }

    suspend fun addProduct(barcode: String): Result<String?, ApiError> {
        return remoteStorage.addProduct(
            barcode = barcode,
            store = localStorage.currentStoreId,
            deviceId = authProvider.getAppInstanceId()
        ).onSuccess {
            // The cart is updated only on success; the caller gets just the response message,
            // which may be null.
            localStorage.updateCart(it)
        }.map { it.message }
    }

    suspend fun removeProduct(barcode: String): Result<Unit, ApiError> {
        return remoteStorage.removeProduct(
            barcode = barcode,
            store = localStorage.currentStoreId,
            deviceId = authProvider.getAppInstanceId()
        ).onSuccess {
            localStorage.updateCart(it)
        }.map { }
    }

    /**
     * Uses the store id last stored by initShopping or clearShopping.
     */
    suspend fun getSelectedStore() = storeProvider.getStore(localStorage.currentStoreId)

    /**
     * Stored in local storage and read back through beepEnabledFlow.
     */
    fun setBeepEnabled(enabled: Boolean) {
        localStorage.setBeepEnabled(enabled)
    }

    fun setVibratorEnabled(enabled: Boolean) {
        localStorage.setVibratorEnabled(enabled)
    }

}
