/*
 * Declares the repository contract for the beacon module. It covers clearing user data, syncing
 * store statuses and offers by hash, and looking up offers by beacon, id, barcode or name. It also
 * covers tracking received and read offers against a limit, cart contents, category settings and
 * first-launch state. Network-backed calls return a Result carrying ApiError. Many values are
 * exposed both as suspend getters and as Flows. The documented flows pair with takeIfUpToDate, so
 * they emit null unless the last offers update date is today.
 */
package ua.com.garralor.beacons.repo

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import java.util.Date

interface ModuleRepo {
    suspend fun clearUserData()

    /**
     * A failure comes back as an ApiError inside the Result.
     */
    suspend fun updateStoresStatuses(newHash: String): Result<Unit, ApiError>

    suspend fun getOffersUpdateDate(): Date?

    val offersUpdatedFlow: Flow<Unit>

    suspend fun setOffersActualHash(storeId: Int, actualHash: String)

    /**
     * takeIfUpToDate combines with this flow, so a null date or a date that is not today makes the
     * wrapped flow emit null.
     */
    fun getOffersLastUpdateDateFlow(): Flow<Date?>

    suspend fun getRssiModifier(): Float

    suspend fun isActiveStoreAvailable(): Boolean

    /**
     * This flow can be used in conjunction with:
     * ```
     * takeIfUpToDate(moduleRepo)
     * ```
     * to emit only if repo up to date
     */
    val activeStoreAvailableFlow: Flow<Boolean>

    suspend fun clearOffers(active: Boolean)

    suspend fun loadOffers(): Result<Unit, ApiError>

    suspend fun updateOffers(storeId: Int): Result<Unit, ApiError>

    suspend fun getOfferCategoryId(offerId: Int): String?

    suspend fun getOffersForBeacon(beacon: Beacon): List<Offer>

    suspend fun findOffersByName(name: String): List<Offer>

    val receivedOffersLimitFlow: Flow<Int>

    suspend fun getReceivedOffersCount(): Int

    val receivedOffersFlow: Flow<List<Offer>>

    suspend fun getReceivedOffers(storeId: Int): List<Offer>?

    suspend fun setReceivedOffersLimit(limit: Int)

    suspend fun increaseReceivedOffersLimit()

    suspend fun markOfferAsRead(offer: Offer)

    suspend fun markOfferAsReceived(offer: Offer, receivedAt: Long)

    val receivedNotificationsFlow: Flow<List<Notification>>

    suspend fun getAndMarkNotificationAsReceived(beacon: Beacon): List<Notification>

    suspend fun getOffer(offerId: Int): Offer?

    suspend fun getOffer(barcode: String): Offer?

    val offersByCategoriesFlow: Flow<List<CategoryWithOffers>>

    fun getOfferFlow(offerId: Int): Flow<Offer?>

    suspend fun addOfferToCart(offerId: Int)

    suspend fun removeOfferFromCart(offerId: Int)

    val offersInCartFlow: Flow<List<Offer>>

    //region Categories settings
    val categoriesSettingsFlow: Flow<List<CategorySettings>>

    suspend fun saveCategoriesSettings(settings: List<CategorySettings>)
    //endregion

    suspend fun getOfferPrice(offerId: Int): Int?

    val settingsFlow: Flow<OfferSettings?>

    /**
     * This flow can be used in conjunction with:
     * ```
     * takeIfUpToDate(moduleRepo)
     * ```
     * to emit only if repo up to date
     */
    val storeOffersInfoFlow: Flow<StoreOffersInfo?>

    fun getBeaconsFlow(): Flow<List<Beacon>?>

    suspend fun getOffersHash(storeId: Int): String

    fun isFirstModuleLaunch(): Boolean

    fun setModuleLaunched()
}
