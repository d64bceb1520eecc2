package ua.com.garralor.beacons.repo.local

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.beacons.repo.AllData
import ua.com.garralor.beacons.repo.Beacon
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.beacons.repo.CategoryWithOffers
import ua.com.garralor.beacons.repo.DEFAULT_RECEIVE_OFFERS_LIMIT
import ua.com.garralor.beacons.repo.Notification
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.OfferSettings
import ua.com.garralor.beacons.repo.RECEIVE_OFFERS_LIMITS
import ua.com.garralor.beacons.repo.StoreOffersInfo
import ua.com.garralor.beacons.repo.StoresStatuses
import ua.com.garralor.beacons.repo.local.room.ModuleDbStorage
import ua.com.garralor.common.extension.currentTimestamp
import ua.com.garralor.common.sdk.Hashed

private const val KEY_STORES_STATUSES_HASH = "stores_statuses_hash"
private const val KEY_MODULE_LAUNCHED = "module_launched"

/**
 * The module's local data: Room for offers, beacons, notifications and settings, the key-value
 * storage for the stores statuses hash and the first-launch flag.
 */
internal class LocalStorage(
    private val db: ModuleDbStorage,
    private val prefs: ModuleKeyValueStorage,
) {

    val activeStoreAvailableFlow: Flow<Boolean> get() = db.activeStoreAvailableFlow

    val isFirstModuleLaunch: Boolean get() = !prefs.getBooleanValue(KEY_MODULE_LAUNCHED, false)

    fun setModuleLaunched() = prefs.setValue(KEY_MODULE_LAUNCHED, true)

    suspend fun setCurrentStoreId(storeId: Int) = db.setCurrentStoreId(storeId)

    /**
     * No data (the server's hash matched the stored one) keeps the stored offers; either way they
     * count as updated now.
     */
    suspend fun setAllData(storeId: Int, data: Hashed<AllData>?) {
        data?.let { db.setAllData(storeId, it.data, it.hash.orEmpty()) }
        db.setOffersUpdateTime(storeId, currentTimestamp)
    }

    suspend fun updateAllData(storeId: Int, active: Boolean, data: Hashed<AllData>?) {
        data?.let { db.updateAllData(storeId, active, it.data, it.hash.orEmpty()) }
        db.setOffersUpdateTime(storeId, currentTimestamp)
    }

    suspend fun getOffersHash(storeId: Int): String = db.getOffersHash(storeId).orEmpty()

    suspend fun setOffersActualHash(storeId: Int, actualHash: String) = db.setOffersActualHash(storeId, actualHash)

    suspend fun clearOffers(active: Boolean) = db.clearOffers(active)

    suspend fun getLastUpdateDate(): Date? = db.getOffersUpdateDate()

    fun getLastUpdateDateFlow(): Flow<Date?> = LocalStorageGetLastUpdateDateFlowInlinedMapClosure(db.getOffersUpdateTimeFlow())

    suspend fun getRssiModifier(): Float? = db.getRssiModifier()

    fun getReceiveOffersLimitFlow(): Flow<Int> =
        db.getSettingsFlow().map { it?.receiveOffersLimit ?: DEFAULT_RECEIVE_OFFERS_LIMIT }

    fun getSettingsFlow(): Flow<OfferSettings> =
        getReceiveOffersLimitFlow().map { OfferSettings(it) }

    suspend fun setReceivedOffersLimit(limit: Int) = db.setReceivedOffersLimit(limit)

    /** Steps to the next of RECEIVE_OFFERS_LIMITS; the last one stays. */
    suspend fun increaseReceivedOffersLimit() {
        val current = db.getReceivedOffersLimit()
        RECEIVE_OFFERS_LIMITS.firstOrNull { it > current }?.let { db.setReceivedOffersLimit(it) }
    }

    suspend fun getReceivedOffersCount(): Int = db.getReceivedOffersCount()

    suspend fun getOffersForBeacon(beacon: Beacon): List<Offer> = db.getOffersForBeacon(beacon)

    suspend fun markOfferAsReceived(offer: Offer, receivedAt: Long) = db.markOfferAsReceived(offer, receivedAt)

    suspend fun markOfferAsRead(offer: Offer) = db.markOfferAsRead(offer)

    suspend fun setOfferInCartStatus(offerId: Int, isInCart: Boolean, addInCartTime: Long) =
        db.setOfferInCartStatus(offerId, isInCart, addInCartTime)

    fun getOffersByCategoriesFlow(): Flow<List<CategoryWithOffers>> = db.getOffersByCategoriesFlow()

    fun getReceivedOffersFlow(): Flow<List<Offer>> = db.getReceivedOffersFlow()

    suspend fun getReceivedOffers(storeId: Int): List<Offer> = db.getReceivedOffers(storeId)

    fun getOffersInCartFlow(): Flow<List<Offer>> = db.getOffersInCartFlow()

    fun getOfferFlow(offerId: Int): Flow<Offer?> = db.getOfferFlow(offerId)

    suspend fun getOffer(offerId: Int): Offer? = db.getOffer(offerId)

    suspend fun getOffer(barcode: String): Offer? = db.getOffer(barcode)

    suspend fun findOffersByName(name: String): List<Offer> = db.findOffersByName(name.lowercase())

    fun getBeacons(): Flow<List<Beacon>?> = db.getBeaconsFlow()

    suspend fun initStorageWithCategoriesSettings(settings: List<CategorySettings>) =
        db.initStorageWithCategoriesSettings(settings)

    fun getCategoriesSettingsFlow(): Flow<List<CategorySettings>> = db.getCategoriesSettingsFlow()

    suspend fun saveCategoriesSettings(settings: List<CategorySettings>) = db.saveCategoriesSettings(settings)

    suspend fun getOfferCategoryId(offerId: Int): String? = db.getOfferCategoryId(offerId)

    suspend fun getOfferPrice(offerId: Int): Int? = db.getOfferPrice(offerId)

    fun getStoreOffersInfoFlow(): Flow<StoreOffersInfo?> = db.getStoreOffersInfoFlow()

    fun getStoresStatusesHash(): String? = prefs.getStringValue(KEY_STORES_STATUSES_HASH)

    suspend fun saveStoreStatuses(statuses: StoresStatuses, storeId: Int) {
        db.saveStoresStatuses(statuses.statuses, storeId)
        prefs.setValue(KEY_STORES_STATUSES_HASH, statuses.hash)
    }

    suspend fun isActiveStoreAvailable(): Boolean = db.isActiveStoreAvailable()

    fun getReceivedNotificationsFlow(): Flow<List<Notification>> = db.getReceivedNotificationsFlow()

    suspend fun getAndMarkNotificationAsReceived(beacon: Beacon): List<Notification> =
        db.getAndMarkNotificationAsReceived(beacon)

    /** Clears the stores statuses hash with the user's offer marks. */
    suspend fun clearUserData() {
        db.clearUserData()
        prefs.clearKeys(KEY_STORES_STATUSES_HASH)
    }
}
