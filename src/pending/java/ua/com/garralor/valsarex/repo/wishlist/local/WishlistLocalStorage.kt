/*
 * Gives the wishlist repository one local entry point over three stores: database rows through
 * WishlistDbSource, the wishlist id and last-update time in shared preferences, and the in-memory
 * recheck signal. Most methods pass straight through, and setWishlist is the only one that writes
 * to both the database and preferences.
 */
package ua.com.garralor.valsarex.repo.wishlist.local

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.valsarex.repo.common.local.prefs.SharedPrefs
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.wishlist.remote.WishlistDto

/**
 * Preference key for the time of the last full wishlist replace, written only by setWishlist.
 */
private const val WISHLIST_LAST_UPDATE_TIME_KEY = "wishlist_last_update_time_key"

internal class WishlistLocalStorage(
    private val dbSource: WishlistDbSource,
    private val inMemorySource: WishlistInMemorySource,
    private val keyValueSource: SharedPrefs
) {

    fun getWishlistId(): Int? {
        return keyValueSource.getWishlistId()
    }

    fun setWishlistId(id: Int?) {
        keyValueSource.setWishlistId(id)
    }

    suspend fun getProductWishlistState(article: String): Boolean {
        return dbSource.isInWishlist(article)
    }

    suspend fun addProductToWishlist(article: String, itemId: Int) {
        dbSource.addProductToWishlist(article, itemId)
    }

    suspend fun removeProductFromWishlist(article: String) {
        dbSource.removeProductFromWishlist(article)
    }

    fun getWishlistProductsFlow(): Flow<List<Product>> {
        return dbSource.getWishlistProductsFlow()
    }

    suspend fun getWishlistProductsArticles(): List<String> {
        return dbSource.getWishlistProductsArticles()
    }

    /**
     * Only database rows are cleared, and the stored wishlist id and last-update time stay as they
     * were.
     */
    suspend fun clear() {
        dbSource.clear()
    }

    /**
     * The database replace runs first, so if it throws, the id and timestamp are never written and
     * the last-update time still points at the previous successful replace.
     */
    suspend fun setWishlist(wishlist: WishlistDto) {
        dbSource.setWishlistProducts(wishlist.products)
        keyValueSource.setWishlistId(wishlist.id)
        keyValueSource.setValue(WISHLIST_LAST_UPDATE_TIME_KEY, getCurrentTimestamp())
    }

    suspend fun getProductWishlistItemId(article: String): Int? {
        return dbSource.getProductWishlistItemId(article)
    }

    fun invokeCheckWishlistUpdateEvent() {
        inMemorySource.invokeCheckWishlistUpdateEvent()
    }

    fun getObservableCheckWishlistUpdateEvent(): LiveData<Unit> {
        return inMemorySource.getObservableCheckWishlistUpdateEvent()
    }

    fun getWishlistLastUpdateDate(): Long {
        return keyValueSource.getLongValue(WISHLIST_LAST_UPDATE_TIME_KEY)
    }

    fun getProductWishlistStateFlow(article: String): Flow<Boolean> {
        return dbSource.getProductWishlistStateFlow(article)
    }

}
