/*
 * Wraps a Room database as suspend and Flow storage for offers, beacons, categories, stores, store
 * statuses, notifications and settings, and converts entities to repository models on every read.
 * Store data is kept per store id with an active flag: setCurrentStoreId switches which records
 * are active, while setAllData and updateAllData write a full data set and its hash in one
 * transaction. Flow getters map each emitted list, so collectors see converted models.
 * Notifications are not scoped by store, and each full write replaces the whole notifications
 * table.
 */
package ua.com.garralor.beacons.repo.local.room

import androidx.room.withTransaction
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.beacons.repo.AllData
import ua.com.garralor.beacons.repo.Beacon
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.beacons.repo.CategoryWithOffers
import ua.com.garralor.beacons.repo.Notification
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.OfferSettings
import ua.com.garralor.beacons.repo.StoreOffersInfo
import ua.com.garralor.beacons.repo.StoreStatus
import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity
import ua.com.garralor.common.extension.currentTimestamp

internal class ModuleDbStorage(private val db: ModuleDatabase) {

    /**
     * Runs all five setActiveRecords calls in one transaction, so readers never see offers of one
     * store next to beacons or categories of another.
     */
    suspend fun setCurrentStoreId(storeId: Int) {
        db.withTransaction {
            db.offersDao.setActiveRecords(storeId)
            db.beaconsDao.setActiveRecords(storeId)
            db.categoriesWithOffersDao.setActiveRecords(storeId)
            db.storesDao.setActiveRecords(storeId)
            db.storeStatusDao.setActiveRecords(storeId)
        }
    }

    /**
     * Writes the data for storeId as active records, storing the hash and rssiModifier with the
     * store, then replaces notifications; if any step fails, the whole transaction rolls back and
     * the previous data stays.
     */
    suspend fun setAllData(storeId: Int, allData: AllData, hash: String) {
        db.withTransaction {
            db.storesDao.setStoreInfo(storeId, hash, allData.settings.rssiModifier, true)
            db.offersDao.setActiveOffers(allData.offers.toOfferEntities(storeId, true))
            db.beaconsDao.setActiveBeacons(allData.beacons.toBeaconEntities(storeId, true))
            db.categoriesWithOffersDao.setActiveCategoriesWithOffers(allData.offersByCategories.map {
                OfferByCategoryEntity(storeId, it, true)
            })
            saveNotifications(allData.notifications)
        }
    }

    /**
     * Unlike setAllData, the caller picks the active flag, and the update DAO calls take storeId,
     * so the replacement is limited to that store's records.
     */
    suspend fun updateAllData(storeId: Int, active: Boolean, allData: AllData, hash: String) {
        db.withTransaction {
            db.storesDao.setStoreInfo(storeId, hash, allData.settings.rssiModifier, active)
            db.offersDao.updateOffersList(storeId, allData.offers.toOfferEntities(storeId, active))
            db.beaconsDao.updateBeacons(storeId, allData.beacons.toBeaconEntities(storeId, active))
            db.categoriesWithOffersDao.updateCategoriesWithOffers(storeId,
                                                                  allData.offersByCategories.map {
                                                                      OfferByCategoryEntity(storeId,
                                                                                            it,
                                                                                            active)
                                                                  })
            saveNotifications(allData.notifications)
        }
    }

    /**
     * When called from setAllData or updateAllData, this nested withTransaction joins the outer
     * transaction, so the clear is rolled back together with them on failure.
     */
    private suspend fun saveNotifications(notifications: List<Notification>) {
        db.withTransaction {
            db.notificationsDao.clear()
            db.notificationsDao.saveAll(notifications.toNotificationEntries())
        }
    }

    suspend fun getReceivedOffersCount() = db.offersDao.getReceivedOffersCount()

    /**
     * Matches offers on the beacon's guid, major and minor together.
     */
    suspend fun getOffersForBeacon(beacon: Beacon) =
        db.offersDao.getOffersByBeacon(beacon.guid,
                                       beacon.major,
                                       beacon.minor).map { it.toOffer() }

    suspend fun markOfferAsReceived(offer: Offer, receivedTime: Long) {
        db.offersDao.markOfferAsReceived(offer.id, receivedTime)
    }

    suspend fun setOfferInCartStatus(offerId: Int, isInCart: Boolean, addInCartTime: Long) {
        db.offersDao.updateOfferInCartStatus(offerId, isInCart, addInCartTime)
    }

    fun getOffersByCategoriesFlow(): Flow<List<CategoryWithOffers>> =
        db.categoriesWithOffersDao.getAllOffersWithCategoriesFlow()
            .map { it.toCategoriesWithOffers() }

    fun getReceivedOffersFlow(): Flow<List<Offer>> =
        db.offersDao.getReceivedOffersFlow().map { it.toOffers() }

    suspend fun getReceivedOffers(storeId: Int) =
        db.offersDao.getReceivedOffers(storeId).toOffers()

    fun getOffersInCartFlow(): Flow<List<Offer>> =
        db.offersDao.getOffersInCartFlow().map { it.toOffers() }

    /**
     * Emits null while no offer with this id exists.
     */
    fun getOfferFlow(offerId: Int): Flow<Offer?> =
        db.offersDao.getOfferFlow(offerId).map { it?.toOffer() }

    /**
     * Overloaded by id or barcode; both return null when no offer matches.
     */
    suspend fun getOffer(offerId: Int) = db.offersDao.getOffer(offerId)?.toOffer()

    suspend fun getOffer(barcode: String) = db.offersDao.getOffer(barcode)?.toOffer()

    fun getBeaconsFlow(): Flow<List<Beacon>> =
        db.beaconsDao.getAllFlow().map { it.toBeacons() }

    suspend fun markOfferAsRead(offer: Offer) {
        db.offersDao.markOfferAsRead(offer.id)
    }

    suspend fun setOffersUpdateTime(storeId: Int, updateTime: Long) {
        db.storesDao.setOffersUpdateTime(storeId, updateTime)
    }

    /**
     * Turns the stored millisecond timestamp into a Date, or null when none is stored.
     */
    suspend fun getOffersUpdateDate() = db.storesDao.getOffersUpdateTimestamp()?.let { Date(it) }

    fun getOffersUpdateTimeFlow() = db.storesDao.getOffersUpdateTimeFlow()

    suspend fun getRssiModifier() = db.storesDao.getRssiModifier()

    suspend fun getOffersHash(storeId: Int) = db.storesDao.getOffersHash(storeId)

    suspend fun initStorageWithCategoriesSettings(defaultSettings: List<CategorySettings>) {
        db.settingsDao.insertNewCategories(defaultSettings.map { it.toOffersCategorySettingsEntity() })
    }

    fun getSettingsFlow(): Flow<OfferSettings?> =
        db.settingsDao.getSettingsFlow().map { it?.toOfferSettings() }

    suspend fun setReceivedOffersLimit(limit: Int) {
        // The first argument is always 0, so every call passes the same key together with the new
        // limit.
        db.settingsDao.saveSettings(OfferSettingsEntity(0, limit))
    }

    /**
     * Falls back to 20 when no limit has been stored.
     */
    suspend fun getReceivedOffersLimit() = db.settingsDao.getReceivedOffersLimit() ?: 20

    fun getCategoriesSettingsFlow(): Flow<List<CategorySettings>> =
        db.settingsDao.getCategoriesFlow().map { entities -> entities.map { it.toCategorySettings() } }

    suspend fun saveCategoriesSettings(settings: List<CategorySettings>) {
        db.settingsDao.updateCategories(settings.map { it.toOffersCategorySettingsEntity() })
    }

    suspend fun getOfferCategoryId(offerId: Int) =
        db.categoriesWithOffersDao.getOfferCategoryId(offerId)

    /**
     * Wraps the query in % wildcards for a LIKE substring match, so "milk" becomes "%milk%".
     */
    suspend fun findOffersByName(query: String) =
        db.offersDao.getOffersByName("%$query%").toOffers()

    suspend fun getOfferPrice(offerId: Int) = db.offersDao.getOfferPrice(offerId)

    suspend fun clearUserData() {
        db.offersDao.clearUserData()
    }

    suspend fun setOffersActualHash(storeId: Int, actualHash: String) {
        db.storesDao.setOffersActualHash(storeId, actualHash)
    }

    fun getStoreOffersInfoFlow(): Flow<StoreOffersInfo?> =
        db.storesDao.getActiveStoreFlow().map { it?.toStoreOffersInfo() }

    suspend fun saveStoresStatuses(statuses: List<StoreStatus>, storeId: Int) {
        // Flags only the statuses whose storeId equals the given storeId as belonging to the
        // current store.
        db.storeStatusDao.save(statuses.map { it.toStoreStatusEntity(it.storeId == storeId) })
    }

    /**
     * Built once with the storage object; collectors share this Flow instance.
     */
    val activeStoreAvailableFlow: Flow<Boolean> =
        db.storeStatusDao.getActiveStoreStatusFlow().map { it?.available ?: true }

    // A store without a saved status counts as available
    suspend fun isActiveStoreAvailable() = db.storeStatusDao.getActiveStoreStatus()?.available ?: true

    fun getReceivedNotificationsFlow(): Flow<List<Notification>> =
        db.notificationsDao.getReceivedNotificationsFlow().map { it.toNotifications() }

    /**
     * Returns only this beacon's notifications with no receivedAt yet and stamps them with the
     * current time, so a second call for the same beacon returns an empty list.
     */
    suspend fun getAndMarkNotificationAsReceived(beacon: Beacon): List<Notification> {
        val notifications = db.notificationsDao.getNotificationsByBeacon(beacon.guid,
                                                                         beacon.major,
                                                                         beacon.minor)
            .filter { it.receivedAt == null }
            .toNotifications()
        val ids = notifications.map { it.id }
        // Runs even when no notifications are pending, passing an empty id list.
        db.notificationsDao.markAllAsReceived(ids, currentTimestamp)
        return notifications
    }

    /**
     * Deletes offers, beacons, category links and store info that have the given active flag, in
     * one transaction. Store statuses, notifications and settings are left as they are.
     */
    suspend fun clearOffers(active: Boolean) {
        db.withTransaction {
            db.offersDao.deleteAll(active)
            db.beaconsDao.deleteAll(active)
            db.categoriesWithOffersDao.deleteAll(active)
            db.storesDao.deleteAll(active)
        }
    }
}
