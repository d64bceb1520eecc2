/*
 * Stores and reads route points in the `route_points` table, keyed by store and route, through a
 * Room database. Each method runs its SQL inside `performSuspending`: the two reads as read-only
 * without a transaction, and the insert and delete as writable inside a transaction. Reads prepare
 * a statement, bind the parameters, find the columns by name, map each row into a
 * `RoutePointEntity` and close the statement in `finally`. Writes go through the shared insert
 * adapter or a one-step DELETE.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.welvinix.repo.local.db.entity.RoutePointEntity

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class RoutePointsDao_Impl(
  __db: RoomDatabase,
) : RoutePointsDao() {
  /**
   * Writes one row per entity with INSERT OR REPLACE, so a row that clashes with an existing row's
   * unique or primary key replaces that row and does not fail.
   */
  private val __insertAdapterOfRoutePointEntity: EntityInsertAdapter<RoutePointEntity> = object :
      EntityInsertAdapter<RoutePointEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `route_points` (`store_id`,`route_id`,`position`,`title`,`type`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)"

    // The placeholder indices 1 to 7 follow the column order in `createQuery`, so adding or
    // reordering a column means changing both places together. The Int fields are widened to Long
    // because the statement binds integers only as Long.
    protected override fun bind(statement: SQLiteStatement, entity: RoutePointEntity) {
      statement.bindLong(1, entity.storeId.toLong())
      statement.bindLong(2, entity.routeId.toLong())
      statement.bindLong(3, entity.position.toLong())
      statement.bindText(4, entity.title)
      statement.bindText(5, entity.type)
      statement.bindDouble(6, entity.latitude)
      statement.bindDouble(7, entity.longitude)
    }
  }

  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Returns one row id per item, in the order of `items`, with all rows written in one
   * transaction. An empty list inserts nothing and returns an empty list.
   */
  public override suspend fun insertAll(items: List<RoutePointEntity>): List<Long> = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfRoutePointEntity.insertAndReturnIdsList(_connection, items)
  }

  public override suspend fun getRoutePoint(
    storeId: Int,
    routeId: Int,
    `type`: String,
  ): RoutePointEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM route_points WHERE store_id = ? AND route_id = ? AND type = ?"
    // The statement is prepared outside `try`, so a failure while preparing leaves nothing to
    // close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, storeId.toLong())
      _stmt.bindLong(2, routeId.toLong())
      _stmt.bindText(3, type)
      // Columns are found by name because of `SELECT *`, so the table's column order does not
      // matter; a column that is missing throws here before any row is read.
      val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
      val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _result: RoutePointEntity?
      if (_stmt.step()) {
        val _tmpStoreId: Int = _stmt.getLong(_columnIndexOfStoreId).toInt()
        val _tmpRouteId: Int = _stmt.getLong(_columnIndexOfRouteId).toInt()
        val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
        val _tmpType: String = _stmt.getText(_columnIndexOfType)
        val _tmpLatitude: Double = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double = _stmt.getDouble(_columnIndexOfLongitude)
        _result = RoutePointEntity(_tmpStoreId, _tmpRouteId, _tmpPosition, _tmpTitle, _tmpType, _tmpLatitude,
            _tmpLongitude)
      } else {
        _result = null
      }
      return@performSuspending _result
    } finally {
      // Closing in `finally` releases the statement even when binding or reading a row throws.
      _stmt.close()
    }
  }

  public override suspend fun getRoutePoints(storeId: Int, routeId: Int): List<RoutePointEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM route_points WHERE store_id = ? AND route_id = ? ORDER BY position"
    // `ORDER BY position` returns the points in route order, so for positions 3, 1, 2 the list is
    // 1, 2, 3. No match gives an empty list.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, storeId.toLong())
      _stmt.bindLong(2, routeId.toLong())
      val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
      val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _result: MutableList<RoutePointEntity> = ArrayList()
      while (_stmt.step()) {
        val _tmpStoreId: Int = _stmt.getLong(_columnIndexOfStoreId).toInt()
        val _tmpRouteId: Int = _stmt.getLong(_columnIndexOfRouteId).toInt()
        val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
        val _tmpType: String = _stmt.getText(_columnIndexOfType)
        val _tmpLatitude: Double = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double = _stmt.getDouble(_columnIndexOfLongitude)
        _result.add(RoutePointEntity(_tmpStoreId, _tmpRouteId, _tmpPosition, _tmpTitle, _tmpType, _tmpLatitude,
            _tmpLongitude))
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every route point of the store, across all its routes. A single `step()` runs the
   * DELETE, which returns no rows.
   */
  public override suspend fun deleteAll(storeId: Int): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM route_points WHERE store_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, storeId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to Int, String or Double.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
