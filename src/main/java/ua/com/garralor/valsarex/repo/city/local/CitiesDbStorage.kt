/*
 * Reads the popular-city list from the database as a flow and replaces it as a whole.
 */
package ua.com.garralor.valsarex.repo.city.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.common.local.db.Db

class CitiesDbStorage(private val db: Db) {

  private val citiesDao = db.citiesDao

  val popularCitiesFlow: Flow<List<City>>
    get() {
      val flow = citiesDao.getPopularCitiesFlow()
      return flow.map { it.toCities() }
    }

  suspend fun savePopularCities(items: List<City>) { // transactional
    db.withTransaction {
      // Clear and save share one transaction, so a failed save rolls back to the old list.
      citiesDao.clearCities()
      citiesDao.saveCities(items.toCityEntities())
    }
  }
}
