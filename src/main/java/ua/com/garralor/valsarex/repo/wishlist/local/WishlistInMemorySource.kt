/*
 * Carries an in-memory signal telling observers to recheck the wishlist: any caller posts Unit,
 * and observers watch this same LiveData instance.
 */
package ua.com.garralor.valsarex.repo.wishlist.local

import androidx.lifecycle.LiveData
import ua.com.garralor.common.util.SingleLiveEventV2

internal class WishlistInMemorySource {

    private val checkWishlistUpdateEvent = SingleLiveEventV2<Unit>()

    fun invokeCheckWishlistUpdateEvent() {
        checkWishlistUpdateEvent.postValue(Unit)
    }

    fun getObservableCheckWishlistUpdateEvent(): LiveData<Unit> {
        return checkWishlistUpdateEvent
    }

}
