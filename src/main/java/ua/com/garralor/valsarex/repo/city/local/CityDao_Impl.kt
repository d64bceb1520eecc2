/*
 * Keeps the cities table in SQLite through Room. saveCities and clearCities run inside a write
 * transaction via performSuspending, and getPopularCitiesFlow returns a Flow that re-reads the
 * whole table whenever cities changes. Public methods hand their connection to private companion
 * helpers, and saves reach the shared insert adapter through the instance passed as _this. The
 * entity field name maps to the title column and region maps to region_name, on both the write
 * path and the read path.
 */
package ua.com.garralor.valsarex.repo.city.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CityDao_Impl(
  __db: RoomDatabase,
) : CityDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCityEntity: EntityInsertAdapter<CityEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfCityEntity = object : EntityInsertAdapter<CityEntity>() {
      // OR REPLACE makes a row that conflicts with an existing key overwrite that row instead of
      // failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cities` (`id`,`title`,`region_name`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CityEntity) {
        statement.bindLong(1, entity.id.toLong())
        // name is written to the title column, and readCities reads it back from title, so both
        // places must change together.
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.region)
      }
    }
  }

  /**
   * Runs in one write transaction, so on an error none of the items from this call remain stored.
   */
  public override suspend fun saveCities(items: List<CityEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    insertCities(this@CityDao_Impl, items, _connection)
  }

  /**
   * Emits every row of cities, with no filter and no ORDER BY, so the list order is whatever
   * SQLite returns.
   */
  public override fun getPopularCitiesFlow(): Flow<List<CityEntity>> {
    return createFlow(__db, false, arrayOf("cities")) { _connection ->
      queryAllCities(_connection)
    }
  }

  /**
   * After this delete, collectors of getPopularCitiesFlow receive an empty list.
   */
  public override suspend fun clearCities(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllCities(_connection)
  }

  public companion object {
    @JvmStatic
    private fun insertCities(
      _this: CityDao_Impl,
      items: List<CityEntity>,
      _connection: SQLiteConnection,
    ): Unit = saveCitiesRows(_this, items, _connection)

    @JvmStatic
    private fun queryAllCities(_connection: SQLiteConnection): List<CityEntity> = readCities("SELECT * FROM cities", _connection)

    @JvmStatic
    private fun deleteAllCities(_connection: SQLiteConnection): Unit = executeClear("DELETE FROM cities", _connection)

    @JvmStatic
    private fun executeClear(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE to completion, and the finally block closes the statement even
        // if that step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun readCities(_sql: String, _connection: SQLiteConnection): List<CityEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Reads the title column into name, matching the column that the insert adapter binds name
        // to.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region_name")
        val _result: MutableList<CityEntity> = mutableListOf()
        while (_stmt.step()) {
          // toInt drops the high bits of an id that falls outside the Int range.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpRegion: String = _stmt.getText(_columnIndexOfRegion)
          _result.add(CityEntity(_tmpId, _tmpName, _tmpRegion))
        }
        // An empty table yields an empty list.
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun saveCitiesRows(
      _this: CityDao_Impl,
      items: List<CityEntity>,
      _connection: SQLiteConnection,
    ) {
      _this.__insertAdapterOfCityEntity.insert(_connection, items)
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
