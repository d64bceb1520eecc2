package ua.com.garralor.valsarex.repo.city

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.city.local.CityLocalStorage
import ua.com.garralor.valsarex.repo.city.remote.CityRemoteStorage

/**
 * The user's city for the active shop (kept in the shop's DataStore; null until chosen) and the
 * shop's popular cities (through the cache into the database).
 */
class CityRepo(
    private val cache: Cache,
    private val localStorage: CityLocalStorage,
    private val remoteStorage: CityRemoteStorage,
) {
    val myCityFlow: Flow<City?> get() = localStorage.myCityFlow

    val currentFlow: Flow<City?> get() = localStorage.myCityFlow

    val popularCitiesFlow: Flow<List<City>> get() = localStorage.getPopularCitiesFlow()

    suspend fun getCurrent(): City? = localStorage.getMyCity()

    suspend fun setCurrent(city: City?) = localStorage.setMyCity(city)

    suspend fun fetchPopularCities(): Result<Unit, ApiError> = cache.update(
        key = "popular_cities",
        request = remoteStorage::getPopularCities,
        save = localStorage::savePopularCities,
    )

    suspend fun findCities(query: String): Result<List<City>, ApiError> = remoteStorage.findCities(query)
}
