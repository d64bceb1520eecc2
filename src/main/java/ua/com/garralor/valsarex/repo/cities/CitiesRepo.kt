/*
 * Defines city lookup and storage: suspending calls return Result with ApiError on failure, while
 * the chosen city is read synchronously or observed as a Flow.
 */
package ua.com.garralor.valsarex.repo.cities

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface CitiesRepo {
    suspend fun findCities(query: String): Result<List<City>, ApiError>
    fun setMyCity(city: City)
    fun getMyCity(): City?
    fun getMyCityFlow(): Flow<City?>
    fun getPopularCitiesFlow(): Flow<List<City>?>
    suspend fun fetchPopularCities(): Result<Unit, ApiError>
}
