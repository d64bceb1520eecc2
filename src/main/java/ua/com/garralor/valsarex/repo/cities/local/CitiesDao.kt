/*
 * Room DAO for cities: inserts replacing conflicting rows, deletes every row, and streams all rows
 * as a Flow.
 */
package ua.com.garralor.valsarex.repo.cities.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CitiesDao {

    /**
     * A conflicting row replaces the stored one instead of aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCities(items: List<CityEntity>)

    @Query("DELETE FROM cities")
    suspend fun clearCities()

    @Query("SELECT * FROM cities")
    fun getPopularCitiesFlow(): Flow<List<CityEntity>>
}
