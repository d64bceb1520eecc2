/*
 * Keeps the shopping cart's external id and routes every cart operation through it to the remote
 * store. The id is read from local storage first and fetched from the server only when none is
 * cached; each fetch overwrites the cached copy. Cart reads repeat once with a new id when the
 * server reports the cart missing, while comment, cashback and sync calls do not. Adding a product
 * first passes an alcohol selling-hours check, and a guest cart is merged into the user's cart
 * once they are authorized.
 */
package ua.com.garralor.valsarex.repo.cart

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.andThenRecoverIf
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapBoth
import ua.tortevio.core.data.Money
import ua.tortevio.core.data.format
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.local.CartLocalStorage
import ua.com.garralor.valsarex.repo.cart.remote.CartRemoteStorage
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.com.garralor.valsarex.service.cart.added
import ua.com.garralor.valsarex.service.cart.removed

class CartRepo(
    private val localStorage: CartLocalStorage,
    private val remoteStorage: CartRemoteStorage,
    private val productRepo: ProductRepo,
    private val dodoRepo: DodoRepo?,
    private val authProvider: AuthProvider,
    private val localize: Localize,
) {
    /**
     * The guest flag reflects authorization at the moment of fetching, so an id fetched before
     * login stays marked as a guest id until tryMergeCart replaces it. On failure nothing is
     * stored.
     */
    private suspend fun fetchExtCartId(): Result<ExtCartId, ApiError> =
        remoteStorage.getCartId().mapBoth(
            success = {
                val cartId = ExtCartId(value = it, guest = !authProvider.isAuthorized())
                localStorage.setExtCartId(cartId)
                Ok(cartId)
            },
            failure = { Err(it) },
        )

    private suspend fun checkAlcoholWorkTime(article: String): Result<Unit, LocalizedError> {
        // With no dodoRepo the check is skipped and every product may be added.
        if (dodoRepo == null) {
            return Ok(Unit)
        }
        val product = productRepo.getProduct(article)
        // A product that cannot be found, or that is not marked adult, passes.
        return if (product?.adult == true) {
            val alcoholWorkTime = dodoRepo.getStore()?.workTime?.alcohol
            when {
                // The product is rejected only when the store's alcohol hours are known and the
                // current time is outside them. A missing store or missing hours lets the product
                // through.
                alcoholWorkTime?.isNowIn() == false -> {
                    val message = localize(
                        R.string.mc_cart_add_alcohol_product_error,
                        alcoholWorkTime.start.format(),
                        alcoholWorkTime.end.format(),
                    )
                    Err(LocalizedError(message))
                }

                else -> Ok(Unit)
            }
        } else {
            Ok(Unit)
        }
    }

    // When the stored cart no longer exists, a fresh cart id is fetched and the request is repeated once.
    private suspend fun <C> getCart(
        get: suspend (String) -> Result<C, ApiError>
    ): Result<C, ApiError> =
        getExtCartId().andThen { get(it.value) }.andThenRecoverIf(
            predicate = ::isCartNotExist,
            transform = { fetchExtCartId().andThen { get(it.value) } },
        )

    /**
     * Only the cached id is dropped, so the next call through getExtCartId fetches a fresh one.
     */
    suspend fun clear() {
        localStorage.clear()
    }

    suspend fun fetchBigCart(): Result<BigCart, ApiError> =
        getCart(remoteStorage::getBigCart)

    suspend fun fetchLiteCart(): Result<LiteCart, ApiError> =
        getCart(remoteStorage::getLiteCart)

    /**
     * Unlike fetchBigCart and fetchLiteCart, this call is not retried when the cached cart no
     * longer exists.
     */
    suspend fun getCashback(): Result<Money, LocalizedError> =
        getExtCartId()
            .andThen { remoteStorage.getCashback(it.value) }

    suspend fun getExtCartId(): Result<ExtCartId, ApiError> =
        localStorage.getExtCartId()?.let { Ok(it) } ?: fetchExtCartId()

    suspend fun setItemComment(itemId: CartItemId, comment: String): Result<Unit, LocalizedError> =
        getExtCartId()
            .andThen { remoteStorage.setItemComment(it.value, itemId, comment) }

    /**
     * Added quantities pass the alcohol check before reaching the server. Removed ones go to
     * removeItem, and any other change goes to updateItem.
     */
    suspend fun sync(itemId: CartItemId, qty: CartItemQty): Result<LiteCart.Item?, LocalizedError> =
        getExtCartId()
            .andThen { cartId ->
                when {
                    qty.added ->
                        checkAlcoholWorkTime(itemId.article)
                            .andThen { remoteStorage.addItem(cartId.value, itemId, qty) }

                    qty.removed -> remoteStorage.removeItem(cartId.value, itemId)
                    else -> remoteStorage.updateItem(cartId.value, itemId, qty)
                }
            }
            .map { cart -> cart.items.firstOrNull { it.id.key == itemId.key } }

    /**
     * Returns null unless a stored id exists, is marked guest, and the user is now authorized. A
     * failed merge leaves the guest id in place, so a later call can try again.
     */
    suspend fun tryMergeCart(): Result<LiteCart, ApiError>? =
        with(localStorage.getExtCartId()) {
            when {
                this == null -> null
                !guest -> null
                !authProvider.isAuthorized() -> null
                else -> {
                    val result = remoteStorage.mergeCart(value)
                    if (result is Ok) {
                        val cartId = ExtCartId(result.value.id, guest = false)
                        localStorage.setExtCartId(cartId)
                    }
                    result
                }
            }
        }
}

// The server answers 404 for a cart id it no longer holds.
private fun isCartNotExist(error: ApiError): Boolean = (error as? ApiError.Response)?.httpCode == 404
