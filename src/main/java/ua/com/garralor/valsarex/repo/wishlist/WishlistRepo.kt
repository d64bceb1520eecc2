package ua.com.garralor.valsarex.repo.wishlist

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.wishlist.remote.WishlistRemoteStorage

/**
 * The signed-in user's wishlist, kept in memory as the server last gave it. Adding or removing
 * needs sign-in: a signed-out call asks for it on [authRequiredFlow] and fails with
 * [NotAuthorizedAccessError]. Each addition is announced on [onAddProductFlow] with the screen it
 * came from.
 */
class WishlistRepo(
    private val localize: Localize,
    private val remoteStorage: WishlistRemoteStorage,
    private val authProvider: AuthProvider,
    private val analytic: ModuleAnalytics,
    productRepo: ProductRepo,
) {

    val authRequiredFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    val onAddProductFlow = MutableSharedFlow<Screen>(extraBufferCapacity = 64)

    private val wishlistFlow = MutableStateFlow<Wishlist?>(null)

    fun isWishlistedFlow(article: String): Flow<Boolean> =
        wishlistFlow.map { it?.products?.containsKey(article) == true }.distinctUntilChanged()

    suspend fun fetchWishlist(): Result<Wishlist, ApiError> =
        remoteStorage.getWishlist().onSuccess { wishlistFlow.value = it }

    /** On sign-out: the next user's wishlist is fetched anew. */
    fun clear() {
        wishlistFlow.value = null
    }

    suspend fun addProduct(article: String, eventOrigin: EventOrigin): Result<Unit, LocalizedError> =
        getWishlist().andThen { wishlist ->
            if (wishlist.products.containsKey(article)) return@andThen Ok(Unit)
            remoteStorage.addProduct(wishlist.id, article)
                .andThen { fetchWishlist() }
                .map {
                    onAddProductFlow.tryEmit(eventOrigin.screen)
                    analytic.logAddToWishList(article, eventOrigin)
                }
        }

    suspend fun removeProduct(article: String): Result<Unit, LocalizedError> =
        getWishlist().andThen { wishlist ->
            val item = wishlist.products[article] ?: return@andThen Ok(Unit)
            remoteStorage.removeProduct(wishlist.id, item.itemId).onSuccess {
                wishlistFlow.value = wishlist.copy(products = wishlist.products - article)
            }
        }

    /** Adds the article when absent, removes it when present. */
    suspend fun toggleProduct(article: String, eventOrigin: EventOrigin): Result<Unit, LocalizedError> =
        getWishlist().andThen { wishlist ->
            if (wishlist.products.containsKey(article)) removeProduct(article)
            else addProduct(article, eventOrigin)
        }

    private suspend fun getWishlist(): Result<Wishlist, LocalizedError> {
        if (!authProvider.isAuthorized()) {
            authRequiredFlow.tryEmit(Unit)
            return Err(NotAuthorizedAccessError(localize(R.string.valsarex_wishlist_auth_required)))
        }
        return wishlistFlow.value?.let { Ok(it) } ?: fetchWishlist()
    }
}
