/*
 * Refreshes the wishlist when the repository's check event fires and at least four hours have
 * passed since the last update. It also offers suspend calls that fetch or clear the wishlist
 * directly.
 */
package ua.com.garralor.valsarex.service

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.garralor.common.extension.currentTimestamp
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo

class WishlistService(private val wishlistRepo: WishlistRepo,
                      private val lifecycleOwner: LifecycleOwner) {

    fun start() {
        wishlistRepo.observableCheckWishlistUpdateEvent.observe(lifecycleOwner, {
            // A difference of 14,400,000 (four hours in milliseconds) or more triggers a fetch,
            // while 14,399,999 does not.
            if (currentTimestamp - wishlistRepo.wishlistLastUpdateDate >= WISHLIST_UPDATE_INTERVAL) {
                CoroutineScope(Dispatchers.IO).launch {
                    wishlistRepo.fetchWishlist()
                }
            }
        })
    }

    suspend fun fetchData() {
        wishlistRepo.fetchWishlist()
    }

    suspend fun clearData() {
        wishlistRepo.clear()
    }
}

private val WISHLIST_UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(4)
