/*
 * Connects a remote shopping service with local storage for a self-scan cart. Each cart operation
 * calls the remote storage with the current store id and the app instance id. On success it writes
 * the returned cart into local storage, so the cart flow follows the server's state. Errors are
 * passed through unchanged. The store id is written by initShopping or clearShopping, and
 * addProduct, removeProduct and endShopping read it back from local storage. Vibrator and beep
 * preferences go straight to local storage and are observed there.
 */
package ua.com.garralor.selfscan.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.fold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Money
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.selfscan.repo.local.LocalStorage
import ua.com.garralor.selfscan.repo.remote.RemoteStorage

class ModuleRepoImpl
    constructor(
        private val remoteStorage: RemoteStorage,
        private val localStorage: LocalStorage,
        private val authProvider: AuthProvider,
        private val loyaltyProvider: LoyaltyProvider,
        private val storeProvider: StoreProvider,
    ) : ModuleRepo {
        // Resolves the store whose id was last written by initShopping or clearShopping.
        override suspend fun getSelectedStore(): Store = storeProvider.getStore(localStorage.getCurrentStoreId())

        // Locally stored cart, kept in sync by the cart operations below.
        override fun getCartFlow(): Flow<Cart?> = localStorage.getCartFlow()

        // Looks the barcode up only in the local cart, with no remote call, and yields null when
        // it is not there.
        override suspend fun getProduct(barcode: String): CartProduct? = localStorage.getProduct(barcode)

        override suspend fun getStoreId(code: String): Result<Int, ApiError> = remoteStorage.getStoreId(code)

        // The store id is saved before the remote call, so it stays changed even if the call
        // returns Err.
        override suspend fun initShopping(store: Int): Result<Unit, ApiError> {
            localStorage.setCurrentStoreId(store)
            return remoteStorage
                .initShopping(
                    loyaltyProvider.getLoyaltyCardNumber(),
                    store,
                    authProvider.getAppInstanceId(),
                ).fold({
                    // A fresh cart is saved only when none is active; otherwise the returned cart
                    // updates the existing one.
                    if (!localStorage.hasActiveCart()) {
                        localStorage.saveCart(it)
                    } else {
                        localStorage.updateCart(it)
                    }
                    Ok(Unit)
                }, {
                    Err(it)
                })
        }

        // Unlike initShopping, a successful result always replaces the local cart through
        // saveCart.
        override suspend fun clearShopping(store: Int): Result<Unit, ApiError> {
            localStorage.setCurrentStoreId(store)
            return remoteStorage
                .clearShopping(
                    loyaltyProvider.getLoyaltyCardNumber(),
                    store,
                    authProvider.getAppInstanceId(),
                ).fold({
                    localStorage.saveCart(it)
                    Ok(Unit)
                }, {
                    Err(it)
                })
        }

        // The remote result carries no discount, so it is filled in from the local cart.
        override suspend fun endShopping(): Result<ShopResult, ApiError> =
            remoteStorage
                .endShopping(localStorage.getCurrentStoreId(), authProvider.getAppInstanceId())
                .fold({
                    // Read before clearCart below, because `also` runs only after fold has
                    // finished. Without a cart, the discount is Money.zero.
                    val discountAmount = getCartFlow().first()?.discountAmount ?: Money.zero
                    Ok(it.copy(discountAmount = discountAmount))
                }, {
                    Err(it)
                }).also {
                    // The local cart is cleared whatever the outcome.
                    localStorage.clearCart()
                }

        // On success the local cart is updated, and the caller gets the message that came with the
        // returned cart.
        override suspend fun addProduct(barcode: String): Result<String, ApiError> =
            remoteStorage
                .addProduct(barcode, localStorage.getCurrentStoreId(), authProvider.getAppInstanceId())
                .fold({
                    localStorage.updateCart(it)
                    Ok(it.message)
                }, {
                    Err(it)
                })

        // Mirrors addProduct, but returns only Unit on success.
        override suspend fun removeProduct(barcode: String): Result<Unit, ApiError> =
            remoteStorage
                .removeProduct(barcode, localStorage.getCurrentStoreId(), authProvider.getAppInstanceId())
                .fold({
                    localStorage.updateCart(it)
                    Ok(Unit)
                }, {
                    Err(it)
                })

        // behaviour

        override fun setVibratorEnabled(enabled: Boolean) {
            localStorage.setVibratorEnabled(enabled)
        }

        override fun getVibratorEnabledFlow(): Flow<Boolean> = localStorage.getVibratorEnabledFlow()

        override fun setBeepEnabled(enabled: Boolean) {
            localStorage.setBeepEnabled(enabled)
        }

        override fun getBeepEnabledFlow(): Flow<Boolean> = localStorage.getBeepEnabledFlow()
    }
