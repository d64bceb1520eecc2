/*
 * Persists and reads route schedule rows in the route_schedules table through Room, with one row
 * per store, route, weekend flag and start–finish pair. The constructor builds three statement
 * adapters once. The insert, update and delete methods hand whole lists to these adapters on a
 * write connection inside a transaction. The two queries bind their filter values, resolve column
 * positions by name, then walk the result rows and rebuild each one into an entity. The weekend
 * flag is written as 1 or 0, and any nonzero stored value reads back as true.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.welvinix.repo.local.db.entity.RouteScheduleEntity

@Suppress("warnings")
public class RouteScheduleDao_Impl(
  __db: RoomDatabase,
) : RouteScheduleDao() {
  private val __db: RoomDatabase

  /**
   * Inserts with OR IGNORE, so a row that breaks a table constraint is skipped instead of aborting
   * the whole batch.
   */
  private val __insertAdapterOfRouteScheduleEntity: EntityInsertAdapter<RouteScheduleEntity>

  /**
   * Deletes by matching all five columns, so only rows equal to an entity in every field are
   * removed; an entity with no such row changes nothing.
   */
  private val __deleteAdapterOfRouteScheduleEntity: EntityDeleteOrUpdateAdapter<RouteScheduleEntity>

  /**
   * Its statement binds the entity twice: positions 1 to 5 feed SET and positions 6 to 10 feed
   * WHERE, both taken from the same entity fields.
   */
  private val __updateAdapterOfRouteScheduleEntity: EntityDeleteOrUpdateAdapter<RouteScheduleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRouteScheduleEntity = object : EntityInsertAdapter<RouteScheduleEntity>()
        {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `route_schedules` (`store_id`,`route_id`,`weekend`,`start`,`finish`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: RouteScheduleEntity) {
        statement.bindLong(1, entity.storeId.toLong())
        statement.bindLong(2, entity.routeId.toLong())
        // Booleans are stored as integers: true binds 1 and false binds 0.
        val _tmp: Int = if (entity.weekend) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.start)
        statement.bindText(5, entity.finish)
      }
    }
    this.__deleteAdapterOfRouteScheduleEntity = object :
        EntityDeleteOrUpdateAdapter<RouteScheduleEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `route_schedules` WHERE `store_id` = ? AND `route_id` = ? AND `weekend` = ? AND `start` = ? AND `finish` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RouteScheduleEntity) {
        statement.bindLong(1, entity.storeId.toLong())
        statement.bindLong(2, entity.routeId.toLong())
        val _tmp: Int = if (entity.weekend) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.start)
        statement.bindText(5, entity.finish)
      }
    }
    this.__updateAdapterOfRouteScheduleEntity = object :
        EntityDeleteOrUpdateAdapter<RouteScheduleEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `route_schedules` SET `store_id` = ?,`route_id` = ?,`weekend` = ?,`start` = ?,`finish` = ? WHERE `store_id` = ? AND `route_id` = ? AND `weekend` = ? AND `start` = ? AND `finish` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RouteScheduleEntity) {
        statement.bindLong(1, entity.storeId.toLong())
        statement.bindLong(2, entity.routeId.toLong())
        val _tmp: Int = if (entity.weekend) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.start)
        statement.bindText(5, entity.finish)
        statement.bindLong(6, entity.storeId.toLong())
        statement.bindLong(7, entity.routeId.toLong())
        val _tmp_1: Int = if (entity.weekend) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindText(9, entity.start)
        statement.bindText(10, entity.finish)
      }
    }
  }

  /**
   * Runs with read-only false and transaction true, so the whole list is written in one
   * transaction; returns one id per input item, in input order.
   */
  @Suppress("NAME_SHADOWING")
  public override suspend fun insertNew(items: List<RouteScheduleEntity>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRouteScheduleEntity.insertAndReturnIdsList(_connection, items)
    }
  }

  /**
   * Each item runs the update statement in turn within one write transaction.
   */
  @Suppress("NAME_SHADOWING")
  public override suspend fun updateOld(items: List<RouteScheduleEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRouteScheduleEntity.handleMultiple(_connection, items)
  }

  /**
   * Removes each item's exactly matching row inside one write transaction; an empty list runs no
   * statements.
   */
  @Suppress("NAME_SHADOWING")
  public override suspend fun deleteAll(items: List<RouteScheduleEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRouteScheduleEntity.handleMultiple(_connection, items)
  }

  /**
   * Uses a read-only connection without a transaction and returns every row for the store, or an
   * empty list when none match.
   */
  @Suppress("NAME_SHADOWING")
  public override suspend fun getAll(storeId: Int): List<RouteScheduleEntity> {
    val _sql: String = "SELECT * FROM route_schedules WHERE store_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        // Column positions are looked up by name, so a missing column throws before any row is
        // read.
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
        val _columnIndexOfWeekend: Int = getColumnIndexOrThrow(_stmt, "weekend")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfFinish: Int = getColumnIndexOrThrow(_stmt, "finish")
        val _result: MutableList<RouteScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RouteScheduleEntity
          val _tmpStoreId: Int
          // Integer columns come back as Long and are narrowed to Int to fit the entity.
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpRouteId: Int
          _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId).toInt()
          val _tmpWeekend: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfWeekend).toInt()
          // Any nonzero stored value counts as weekend, which covers the 1 written by the
          // adapters.
          _tmpWeekend = _tmp != 0
          val _tmpStart: String
          _tmpStart = _stmt.getText(_columnIndexOfStart)
          val _tmpFinish: String
          _tmpFinish = _stmt.getText(_columnIndexOfFinish)
          _item =
              RouteScheduleEntity(_tmpStoreId,_tmpRouteId,_tmpWeekend,_tmpStart,_tmpFinish)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads rows the same way as getAll but filters on two bound parameters, store at position 1 and
   * route at position 2; for example, store 3 and route 7 return only rows holding both values.
   */
  @Suppress("NAME_SHADOWING")
  public override suspend fun getSchedules(storeId: Int, routeId: Int): List<RouteScheduleEntity> {
    val _sql: String = "SELECT * FROM route_schedules WHERE store_id = ? AND route_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, routeId.toLong())
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
        val _columnIndexOfWeekend: Int = getColumnIndexOrThrow(_stmt, "weekend")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfFinish: Int = getColumnIndexOrThrow(_stmt, "finish")
        val _result: MutableList<RouteScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RouteScheduleEntity
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpRouteId: Int
          _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId).toInt()
          val _tmpWeekend: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfWeekend).toInt()
          _tmpWeekend = _tmp != 0
          val _tmpStart: String
          _tmpStart = _stmt.getText(_columnIndexOfStart)
          val _tmpFinish: String
          _tmpFinish = _stmt.getText(_columnIndexOfFinish)
          _item =
              RouteScheduleEntity(_tmpStoreId,_tmpRouteId,_tmpWeekend,_tmpStart,_tmpFinish)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no converters, because every column maps directly to Int, Boolean or String in the
     * code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
