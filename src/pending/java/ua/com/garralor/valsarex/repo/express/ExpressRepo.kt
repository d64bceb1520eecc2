/*
 * Wraps the express-delivery remote API and keeps the chosen store in shared preferences. Lookups
 * usually go from the city list, through address autocomplete and geocoding a place id, to
 * fetching the store for those coordinates, which is then saved. The schedule refresh patches the
 * saved store, and the saved values read as null unless the shop repo reports express as active.
 */
package ua.com.garralor.valsarex.repo.express

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.common.local.prefs.SharedPrefs
import ua.com.garralor.valsarex.repo.express.endpoint.toCachedCities
import ua.com.garralor.valsarex.repo.express.endpoint.toCachedExpressPlaces
import ua.com.garralor.valsarex.repo.express.endpoint.toCachedExpressStore
import ua.com.garralor.valsarex.repo.express.endpoint.toExpressStoreSchedule
import ua.com.garralor.valsarex.repo.express.endpoint.toLatLng
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.expressShop

class ExpressRepo(
    private val shopRepo: ShopRepo,
    private val prefs: SharedPrefs,
) {

    /**
     * Built once, on the first remote call, from the shop repo's authenticated retrofiter; every
     * later call reuses that instance.
     */
    private val remote: ExpressRemote by lazy {
        shopRepo.activeAuthRetrofiter.create("", ExpressRemote::class.java)
    }

    val isActive: Boolean
        get() = shopRepo.isExpressActive

    /**
     * Inactive express hides the saved value as null but leaves preferences untouched.
     */
    val storeId: Int?
        get() = if (isActive) prefs.expressStoreId else  null

    val store: ExpressStore?
        get() = if (isActive) prefs.expressStore else null

    // Emits the saved express store only while the express shop is the active one
    val storeFlow: Flow<ExpressStore?>
        get() = shopRepo.activeShopFlow.map {
            // Matches by shop id against expressShop, so any other active shop maps to null.
            if (it.id == expressShop.id) return@map prefs.expressStore
            else return@map null
        }

    suspend fun getCities(): Result<List<String>, ApiError> {
        return remote.getCities()
            .map { it.toCachedCities().data }
    }

    suspend fun autoComplete(
        city: String?, street: String?, house: String?
    ): Result<List<ExpressPlace>, ApiError> {
        // The requested city is passed on to the mapper along with the response.
        return remote.autoComplete(city, street, house)
            .map { it.toCachedExpressPlaces(city).data }
    }

    suspend fun getPlaceLatLng(id: String): Result<LatLng, ApiError> {
        return remote.geocode(id)
            .map { it.toLatLng() }
    }

    /**
     * Only a successful lookup overwrites the saved store; on failure the previous store stays.
     */
    suspend fun getStore(city: String?, street: String?, latLng: LatLng): Result<ExpressStore, ApiError> {
        return remote.getStore(city, street, latLng.latitude, latLng.longitude)
            .map { it.toCachedExpressStore().data }
            .onSuccess {
                prefs.expressStore = it
            }
    }

    suspend fun updateStoreSchedule(): Result<ExpressStoreSchedule, ApiError> {
        // With no store saved, the schedule is still returned but nothing is persisted.
        return remote.getStoreSchedule()
            .map { it.toExpressStoreSchedule() }
            .onSuccess { schedule ->
                // Refresh only the schedule fields of the already saved store
                prefs.expressStore?.let { prefs.expressStore = it.copy(workTime = schedule.workTime, restricted = schedule.restricted) }
            }

    }

    /**
     * Removes the saved store, so later reads of store return null.
     */
    suspend fun clear() {
        prefs.expressStore = null
    }

}
