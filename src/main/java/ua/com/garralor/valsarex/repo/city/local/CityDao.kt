/*
 * Declares the city-row queries that CitiesDbStorage reads, clears and saves through.
 */
package ua.com.garralor.valsarex.repo.city.local

import kotlinx.coroutines.flow.Flow

interface CityDao {

  fun getPopularCitiesFlow(): Flow<List<CityEntity>>

  suspend fun clearCities()

  suspend fun saveCities(items: List<CityEntity>)
}
