/*
 * Implements CitiesRepo by delegation: search goes to remote storage, the chosen city and
 * popular-city flow come from local storage, and fetchPopularCities links both through the cache.
 */
package ua.com.garralor.valsarex.repo.cities

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cities.local.CitiesLocalStorage
import ua.com.garralor.valsarex.repo.cities.remote.CitiesRemoteStorage

class CitiesRepoImpl(
    private val cache: Cache,
    private val localStorage: CitiesLocalStorage,
    private val remoteStorage: CitiesRemoteStorage
) : CitiesRepo {

    /**
     * Search results come straight from the remote call and are not saved locally.
     */
    override suspend fun findCities(query: String): Result<List<City>, ApiError> =
        remoteStorage.findCities(query)

    override fun setMyCity(city: City) =
        localStorage.setMyCity(city)

    override fun getMyCity(): City? =
        localStorage.getMyCity()

    override fun getMyCityFlow() =
        localStorage.getMyCityFlow()

    /**
     * Hands Cache.update the remote fetch and the local save under the popular_cities key,
     * returning its result.
     */
    override suspend fun fetchPopularCities() = cache.update(
        key = "popular_cities",
        request = remoteStorage::getPopularCities,
        save = localStorage::savePopularCities
    )

    override fun getPopularCitiesFlow() =
        localStorage.getPopularCitiesFlow()
}
