/*
 * Wraps the DAO for City-level callers: writes run inside a Room transaction, and reads map each
 * emitted entity list back to City models.
 */
package ua.com.garralor.valsarex.repo.cities.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.cities.City
import ua.com.garralor.valsarex.repo.common.local.db.Db

class CitiesDbStorage(private val db: Db) {

    private val citiesDao: CitiesDao = db.citiesDao

    // Replaces the stored cities with the given list in a single transaction
    suspend fun savePopularCities(items: List<City>) =
        db.withTransaction {
            // Clearing first drops cities absent from the new list, and the transaction keeps the
            // emptied table from being committed on its own.
            citiesDao.clearCities()
            citiesDao.saveCities(items.toCityEntities())
        }

    fun getPopularCitiesFlow(): Flow<List<City>> =
        citiesDao.getPopularCitiesFlow()
            .map { items -> items.toCities() }
}
