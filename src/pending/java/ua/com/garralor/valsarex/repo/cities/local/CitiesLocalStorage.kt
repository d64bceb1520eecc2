/*
 * Single local entry point for city data: the user's city lives in SharedPrefs, while popular
 * cities are passed unchanged to CitiesDbStorage.
 */
package ua.com.garralor.valsarex.repo.cities.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.cities.City
import ua.com.garralor.valsarex.repo.common.local.prefs.SharedPrefs

class CitiesLocalStorage(
    private val dbStorage: CitiesDbStorage,
    private val keyValueSource: SharedPrefs
) {

    /**
     * Getter and setter pass straight through to prefs, and a null assignment is forwarded as is.
     */
    var myCity: City?
        get() = keyValueSource.getMyCity()
        set(value) { keyValueSource.setMyCity(value) }
    val myCityFlow: Flow<City?> get() = keyValueSource.getMyCityFlow()

    suspend fun savePopularCities(cities: List<City>) =
        dbStorage.savePopularCities(cities)

    fun getPopularCitiesFlow(): Flow<List<City>> =
        dbStorage.getPopularCitiesFlow()
}
