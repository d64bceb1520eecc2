/*
 * Joins two stores for city data: the user's own city lives in preferences under MyCityPrefsKey,
 * while the popular-city list is passed straight on to CitiesDbStorage.
 */
package ua.com.garralor.valsarex.repo.city.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.datastore.flow
import ua.tortevio.core.datastore.get
import ua.tortevio.core.datastore.set
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.common.local.MyCityPrefsKey

class CityLocalStorage(
  private val dataStore: DataStore<Preferences>,
  private val dbStorage: CitiesDbStorage
) {

  /**
   * Emits the saved city under the same key that getMyCity and setMyCity use.
   */
  val myCityFlow = dataStore.flow(MyCityPrefsKey)

  suspend fun getMyCity(): City? {
    return dataStore.get(MyCityPrefsKey)
  }

  suspend fun setMyCity(city: City?) {
    dataStore.set(MyCityPrefsKey, city)
  }

  fun getPopularCitiesFlow(): Flow<List<City>> {
    return dbStorage.popularCitiesFlow
  }

  suspend fun savePopularCities(cities: List<City>) {
    dbStorage.savePopularCities(cities)
  }
}
