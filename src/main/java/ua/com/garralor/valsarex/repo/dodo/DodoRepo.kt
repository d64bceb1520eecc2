/*
 * Calls the shop's delivery endpoints and saves the chosen delivery store in preferences. It also
 * keeps the latest slot map and the chosen slot in in-memory state flows. Cities and the store
 * schedule go through the cache, while autocomplete, geocoding, store lookup and slots go straight
 * to the endpoints. Picking a slot runs getSlots, which refreshes the slot flow, and then setSlot,
 * which updates the active-slot flow only once the server accepts the slot. Schedule results are
 * merged into the saved store, so setStore must save a store before fetchStoreSchedule can report
 * a schedule.
 */
package ua.com.garralor.valsarex.repo.dodo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.map
import com.github.michaelbull.result.value
import api.result.ApiErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.tortevio.core.datastore.edit
import ua.tortevio.core.datastore.flow
import ua.tortevio.core.datastore.get
import ua.tortevio.core.datastore.set
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.common.local.DodoStoreIdKey as dodoStoreIdKey
import ua.com.garralor.valsarex.repo.common.local.DodoStoreKey as dodoStoreKey
import ua.com.garralor.valsarex.repo.dodo.endpoint.SetSlotRequest
import ua.com.garralor.valsarex.repo.dodo.endpoint.toDodoPlaces
import ua.com.garralor.valsarex.repo.dodo.endpoint.toGeocodedDodoPlace
import ua.com.garralor.valsarex.repo.dodo.endpoint.toCachedDodoStoreSchedule
import ua.com.garralor.valsarex.repo.dodo.endpoint.toCachedDodoCities
import ua.com.garralor.valsarex.repo.dodo.endpoint.toDodoSlots
import ua.com.garralor.valsarex.repo.dodo.endpoint.toDodoStore
import java.util.UUID

class DodoRepo(
    private val shopId: ShopId.Dodo,
    private val cache: Cache,
    private val dataStore: DataStore<Preferences>,
    authRetrofiter: Retrofiter,
) {
    /**
     * Built once per repository from the shop's URL path, so every call here targets that shop.
     */
    private val endpoints: Endpoints = authRetrofiter.create(shopId.urlPath, Endpoints::class.java)
    /**
     * Stays null until a getSlots call succeeds; a failed fetch leaves the previous map in place.
     */
    private val slotsFlow = MutableStateFlow<Map<DodoSlotDay, List<DodoSlot>>?>(null)
    /**
     * Only a successful setSlot changes this value.
     */
    private val activeSlotFlow = MutableStateFlow<DodoSlot?>(null)

    /**
     * A null map and a map where nearest() finds nothing both give the same localized error;
     * otherwise the result is the second element of the nearest pair.
     */
    private fun Map<DodoSlotDay, List<DodoSlot>>?.nearestAsResult(): Result<DodoSlot, LocalizedError> {
        if (this == null) return Err(LocalizedError("Немає доступних слотів"))
        return nearest()?.let { Ok(it.second) } ?: Err(LocalizedError("Немає доступних слотів"))
    }

    suspend fun autoComplete(
        city: DodoCity,
        query: String,
        sessionId: UUID,
    ): Result<List<DodoPlace>, ApiError> {
        // Suggestions are capped at ten per query, and the session id is sent in its string form.
        return endpoints.autoComplete(
            storeId = city.storeId,
            query = query,
            sessionId = sessionId.toString(),
            limit = 10
        ).map { it.toDodoPlaces(city) }
    }

    /**
     * Also writes null to the stored store id, through setStore.
     */
    suspend fun clear() {
        setStore(null)
    }

    suspend fun fetchStoreSchedule(): Result<DodoStoreSchedule?, ApiError> {
        // Shops other than Express get their stored schedule fields reset, with work time null and
        // restricted false, and receive Ok(null) without a network call.
        if (shopId != ShopId.Express) {
            updateStore(null, false)
            return Ok(null)
        }
        // Only the fetched schedule is applied to the stored store; the cache keeps no payload of its own
        return cache.fetch<DodoStoreSchedule?>(
            key = "dodo_store_schedule",
            mapper = { null },
            onUpdate = { updateStore(it?.workTime, it?.restricted == true) },
            remote = { hash -> endpoints.getStoreSchedule(hash).map { it.toCachedDodoStoreSchedule() } },
        ).andThen {
            // The schedule is read back from the saved store, which onUpdate patches; if no store
            // was saved, an unknown error is returned even when the fetch succeeded.
            getStore()?.let { Ok(DodoStoreSchedule(it.workTime, it.restricted)) }
                ?: ApiErrors.unknownError("Store is not found")
        }
    }

    suspend fun geocode(place: DodoPlace, sessionId: UUID): Result<GeocodedDodoPlace, ApiError> {
        return endpoints.geocode(
            storeId = place.city.storeId,
            id = place.id,
            sessionId = sessionId,
        ).map { place.toGeocodedDodoPlace(it) }
    }

    /**
     * Returned as mutable, so callers can also write to it.
     */
    fun getActiveSlotFlow(): MutableStateFlow<DodoSlot?> {
        return activeSlotFlow
    }

    suspend fun getCities(): Result<List<DodoCity>, ApiError> {
        return cache.fetch<List<DodoCity>>(key = "dodo_cities") { hash ->
            endpoints.getCities(hash).map { it.toCachedDodoCities() }
        }
    }

    suspend fun getSlots(
        cartId: String? = null,
        storeId: Int? = null,
    ): Result<Map<DodoSlotDay, List<DodoSlot>>?, LocalizedError> {
        // Other shops get Ok(null), and the slot flow is left untouched.
        if (shopId != ShopId.Slot) return Ok(null)
        val response = endpoints.getSlots(cartId, storeId)
            .map { it.toDodoSlots() }
            .andThen { slots -> slots.nearestAsResult().map { slots } }
        if (response.isOk) slotsFlow.value = response.value
        return response
    }

    fun getSlotsFlow(): MutableStateFlow<Map<DodoSlotDay, List<DodoSlot>>?> {
        return slotsFlow
    }

    suspend fun getStore(): DodoStore? {
        return dataStore[dodoStoreKey]
    }

    suspend fun getStore(
        city: String,
        street: String,
        house: String?,
        apartment: String?,
        latLng: Address.LatLng,
    ): Result<DodoStore, ApiError> {
        // A missing house or apartment is sent as an empty string. The address line joins street
        // and house, and the store is flagged by whether this shop is Express.
        return endpoints.getStore(
            city = city,
            street = street,
            house = house.orEmpty(),
            flat = apartment.orEmpty(),
            lat = latLng.lat,
            lng = latLng.lng,
            cartId = null,
        ).map { it.toDodoStore(city, Address.joinToString(street, house), shopId == ShopId.Express) }
    }

    fun getStoreFlow(): Flow<DodoStore?> {
        return dataStore.flow(dodoStoreKey)
    }

    suspend fun getStoreId(): Int? {
        // A stored id of -1 is reported as no store.
        return dataStore[dodoStoreIdKey]
            ?.takeIf { it != -1 }
    }

    /**
     * Any error stops the chain. For example, a map with no nearest slot returns the no-slots
     * error before setSlot is called.
     */
    suspend fun setNearestSlot(cartId: String): Result<Unit, LocalizedError> {
        if (shopId != ShopId.Slot) return Ok(Unit)
        return getSlots(cartId = cartId)
            .andThen { it.nearestAsResult() }
            .andThen { setSlot(cartId, it) }
    }

    suspend fun setSlot(cartId: String, dodoSlot: DodoSlot,): Result<Unit, ApiError> {
        val response = endpoints.setSlot(SetSlotRequest(
            cartId = cartId,
            slotId = dodoSlot.id,
        ))
        // The flow holds only slots that the server accepted.
        if (response.isOk) activeSlotFlow.value = dodoSlot
        return response
    }

    suspend fun setStore(store: DodoStore?) {
        // Both keys are written, so the id key follows the store, null included.
        dataStore[dodoStoreKey] = store
        dataStore[dodoStoreIdKey] = store?.id
    }

    private suspend fun updateStore(workTime: DodoStoreWorkTime?, restricted: Boolean) {
        // When no store is saved, the lambda returns null rather than building a store from the
        // schedule alone.
        dataStore.edit(dodoStoreKey) {
            it?.copy(
                workTime = workTime,
                restricted = restricted,
            )
        }
    }
}
