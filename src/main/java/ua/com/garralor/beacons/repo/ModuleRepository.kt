/*
 * Repository for a beacons module that sits in front of local offer storage and the remote API,
 * and keeps local data tied to the currently selected store. An eagerly started shared flow caches
 * the latest non-null store from the store provider. The init block copies that store's id into
 * local storage and rebuilds category settings whenever the category provider emits. The sync
 * methods fetch from remote using the locally stored hash, save successful results locally and
 * then signal offersUpdatedFlow. Errors pass through unchanged, and most other members delegate
 * straight to local storage.
 */
package ua.com.garralor.beacons.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ua.com.garralor.beacons.repo.local.LocalStorage
import ua.com.garralor.beacons.repo.remote.RemoteStorage
import ua.com.garralor.beacons.ui.toCategorySettings
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.datasource.network.ApiError

@Suppress("TooManyFunctions")
internal class ModuleRepository(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    val categoryProvider: CategoryProvider,
    storeProvider: StoreProvider,
    private val altaNixProvider: AltaNixProvider,
) : ModuleRepo {

    /**
     * SupervisorJob lets one failing collector in init fail without cancelling the other collector
     * or the shared store flow; all of them run on the main dispatcher
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Emits after every successful offer write; with one extra buffer slot and DROP_LATEST, emit
     * never suspends, and a signal that arrives while one is still pending for a slow collector is
     * discarded, so that collector still sees one pending signal
     */
    override val offersUpdatedFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    /**
     * filterNotNull ignores deselection, and Eagerly with replay = 1 keeps the last store cached,
     * so first() returns at once after any store has been selected but suspends until the first
     * selection
     */
    private val currentStoreFlow = storeProvider.selectedStoreFlow.filterNotNull().shareIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    override val activeStoreAvailableFlow: Flow<Boolean> = localStorage.activeStoreAvailableFlow

    init {
        // Runs for every emitted store, including repeats of the same one, keeping local storage's
        // current store id in step with the provider
        currentStoreFlow.onEach {
            localStorage.setCurrentStoreId(it.id)
        }.launchIn(coroutineScope)

        // Each emission replaces the seed data with the new list, mapping every category to its
        // settings form
        categoryProvider.categoriesFlow.onEach {
            localStorage.initStorageWithCategoriesSettings(it.map { item -> item.toCategorySettings() })
        }.launchIn(coroutineScope)
    }

    /**
     * The remote request sends the locally stored hash, not newHash; newHash only decides whether
     * a request is made at all
     */
    override suspend fun updateStoresStatuses(newHash: String): Result<Unit, ApiError> {
        val currentHash = localStorage.getStoresStatusesHash()
        // Example: stored "a1" and newHash "a1" return Ok without any network call
        if (currentHash == newHash) {
            return Ok(Unit)
        }

        return when (val updStoresStatusesResult = remoteStorage.getStoresStatuses(currentHash)) {
            is Err -> updStoresStatusesResult
            is Ok -> {
                // A response with an empty hash leaves local storage untouched but still counts as
                // success
                if (updStoresStatusesResult.value.hash.isNotEmpty()) {
                    // Statuses are saved together with the selected store id, which can suspend
                    // until a store has been selected
                    localStorage.saveStoreStatuses(
                        updStoresStatusesResult.value,
                        currentStoreFlow.first().id
                    )
                }

                Ok(Unit)
            }
        }
    }

    override suspend fun isActiveStoreAvailable(): Boolean {
        return localStorage.isActiveStoreAvailable()
    }

    override suspend fun loadOffers(): Result<Unit, ApiError> {
        // The store is read once, so the hash lookup, the fetch and the save all use the same id
        // even if the selection changes during the request
        val currentStoreId = currentStoreFlow.first().id
        val hashResult = remoteStorage.getAllData(
            currentStoreId,
            localStorage.getOffersHash(currentStoreId),
        )
        return when (hashResult) {
            is Err -> hashResult
            is Ok -> {
                // Only the full write path is used here, unlike updateOffers, and the signal is
                // emitted only after that write returns
                localStorage.setAllData(currentStoreId, hashResult.value)
                offersUpdatedFlow.emit(Unit)
                Ok(Unit)
            }
        }
    }

    override suspend fun updateOffers(storeId: Int): Result<Unit, ApiError> {
        val hashResult = remoteStorage.getAllData(
            storeId,
            localStorage.getOffersHash(storeId),
        )

        return when (hashResult) {
            is Err -> hashResult
            is Ok -> {
                // The second argument compares storeId with the store selected after the remote
                // call, so the same response can be written as active or inactive data depending
                // on timing
                localStorage.updateAllData(
                    storeId,
                    currentStoreFlow.first().id == storeId,
                    hashResult.value
                )
                offersUpdatedFlow.emit(Unit)
                Ok(Unit)
            }
        }
    }

    override suspend fun getOffersHash(storeId: Int): String {
        return localStorage.getOffersHash(storeId)
    }

    override suspend fun clearOffers(active: Boolean) {
        localStorage.clearOffers(active)
    }

    override suspend fun getOffersUpdateDate(): Date? {
        return localStorage.getLastUpdateDate()
    }

    override fun getOffersLastUpdateDateFlow(): Flow<Date?> = localStorage.getLastUpdateDateFlow()

    override suspend fun getRssiModifier(): Float {
        // A null modifier from local storage falls back to a fixed default
        return localStorage.getRssiModifier() ?: 1.22f
    }

    override val receivedOffersLimitFlow: Flow<Int>
        get() = localStorage.getReceiveOffersLimitFlow()

    override suspend fun getReceivedOffersCount(): Int {
        return localStorage.getReceivedOffersCount()
    }

    override suspend fun getOffersForBeacon(beacon: Beacon): List<Offer> {
        return localStorage.getOffersForBeacon(beacon)
    }

    override suspend fun markOfferAsReceived(offer: Offer, receivedAt: Long) {
        return localStorage.markOfferAsReceived(offer, receivedAt)
    }

    override fun isFirstModuleLaunch(): Boolean = localStorage.isFirstModuleLaunch

    override fun setModuleLaunched() {
        localStorage.setModuleLaunched()
    }

    override suspend fun addOfferToCart(offerId: Int) {
        // The provider is notified before the cart flag is written, so it is called even if the
        // local write then fails
        altaNixProvider.onUsefulAction()
        // Adding records the current timestamp; removal below resets it to 0
        localStorage.setOfferInCartStatus(offerId, true, getCurrentTimestamp())
    }

    override suspend fun removeOfferFromCart(offerId: Int) {
        localStorage.setOfferInCartStatus(offerId, false, 0)
    }

    /**
     * Every read of this property builds a new wrapper flow over local storage and passes this
     * repository, whose getCategory it can call
     */
    override val offersByCategoriesFlow: Flow<List<CategoryWithOffers>>
        get() = ModuleRepositoryGetOffersByCategoriesFlowInlinedMapClosure(
            localStorage.getOffersByCategoriesFlow(),
            this
        )

    override val receivedOffersFlow: Flow<List<Offer>>
        get() = localStorage.getReceivedOffersFlow()

    override suspend fun getReceivedOffers(storeId: Int): List<Offer> {
        return localStorage.getReceivedOffers(storeId)
    }

    override val offersInCartFlow: Flow<List<Offer>>
        get() = localStorage.getOffersInCartFlow()

    override fun getOfferFlow(offerId: Int): Flow<Offer?> {
        return localStorage.getOfferFlow(offerId)
    }

    override suspend fun getOffer(offerId: Int): Offer? {
        return localStorage.getOffer(offerId)
    }

    override suspend fun getOffer(barcode: String): Offer? {
        return localStorage.getOffer(barcode)
    }

    override suspend fun findOffersByName(name: String): List<Offer> {
        return localStorage.findOffersByName(name)
    }

    override fun getBeaconsFlow(): Flow<List<Beacon>?> = localStorage.getBeacons()

    override suspend fun markOfferAsRead(offer: Offer) {
        localStorage.markOfferAsRead(offer)
    }

    override suspend fun increaseReceivedOffersLimit() {
        localStorage.increaseReceivedOffersLimit()
    }

    override val settingsFlow: Flow<OfferSettings>
        get() = localStorage.getSettingsFlow()

    override suspend fun setReceivedOffersLimit(limit: Int) {
        localStorage.setReceivedOffersLimit(limit)
    }

    /**
     * Like offersByCategoriesFlow, every read creates a new wrapper that receives this repository
     */
    override val categoriesSettingsFlow: Flow<List<CategorySettings>>
        get() = ModuleRepositoryGetCategoriesSettingsFlowInlinedMapClosure(
            localStorage.getCategoriesSettingsFlow(),
            this
        )

    // Falls back to a bare category when the provider does not know the id
    internal suspend fun getCategory(id: String): Category {
        return categoryProvider.getCategoryAsync(id) ?: Category(id)
    }

    override suspend fun saveCategoriesSettings(settings: List<CategorySettings>) {
        localStorage.saveCategoriesSettings(settings)
    }

    override suspend fun getOfferCategoryId(offerId: Int): String? {
        return localStorage.getOfferCategoryId(offerId)
    }

    override suspend fun getOfferPrice(offerId: Int): Int? {
        return localStorage.getOfferPrice(offerId)
    }

    override suspend fun clearUserData() {
        localStorage.clearUserData()
    }

    override suspend fun setOffersActualHash(storeId: Int, actualHash: String) {
        localStorage.setOffersActualHash(storeId, actualHash)
    }

    override val storeOffersInfoFlow: Flow<StoreOffersInfo?>
        get() = localStorage.getStoreOffersInfoFlow()

    override val receivedNotificationsFlow: Flow<List<Notification>>
        get() = localStorage.getReceivedNotificationsFlow()

    /**
     * Delegates both the lookup and the marking to local storage as one call, so callers get the
     * matched notifications and the received state change together
     */
    override suspend fun getAndMarkNotificationAsReceived(beacon: Beacon): List<Notification> {
        return localStorage.getAndMarkNotificationAsReceived(beacon)
    }
}
