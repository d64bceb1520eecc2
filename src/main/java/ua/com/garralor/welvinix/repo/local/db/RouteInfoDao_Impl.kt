/*
 * Implements RouteInfoDao on a RoomDatabase, keeping RouteInfoEntity rows in the routes_info
 * table, where store_id and route_id pick out a row. Writes (insert, deleteAll, updateContent) go
 * through performSuspending on a writable connection inside a transaction. The three reads run
 * read-only without one. Each read prepares its SQL, binds the arguments in placeholder order and
 * looks up column positions by name. It then steps through the rows, builds entities from them and
 * closes the statement in a finally block. The Boolean direction is written as 1 or 0, and any
 * nonzero value reads back as true.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.welvinix.repo.local.db.entity.RouteInfoEntity

/**
 * Both statement adapters are built once in init, so every insert and delete call reuses the same
 * SQL text and bind logic.
 */
@Suppress("UNCHECKED_CAST")
class RouteInfoDao_Impl(
  __db: RoomDatabase
) : RouteInfoDao() {
  /**
   * Database behind every operation; performSuspending takes it and hands each lambda the
   * connection to prepare statements on.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with an existing one is skipped rather than
   * replacing it; changing stored text goes through updateContent instead.
   */
  private val __insertAdapterOfRouteInfoEntity: EntityInsertAdapter<RouteInfoEntity>

  /**
   * Matches rows only by store_id and route_id; the entity's other fields play no part in a
   * delete.
   */
  private val __deleteAdapterOfRouteInfoEntity: EntityDeleteOrUpdateAdapter<RouteInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRouteInfoEntity = object : EntityInsertAdapter<RouteInfoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `routes_info` (`store_id`,`route_id`,`title`,`description`,`direction`,`opposite_direction_route_id`) VALUES (?,?,?,?,?,?)"

      // Binds the six values in the same order as the column list in createQuery, so the positions
      // 1 to 6 must stay in step with that list.
      protected override fun bind(statement: SQLiteStatement, entity: RouteInfoEntity) {
        statement.bindLong(1, entity.storeId.toLong())
        statement.bindLong(2, entity.routeId.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.description)
        // SQLite has no boolean type, so the flag is bound as an integer, for example true becomes
        // 1.
        val _tmp: Int = if (entity.direction) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.oppositeDirectionRouteId.toLong())
      }
    }
    this.__deleteAdapterOfRouteInfoEntity = object : EntityDeleteOrUpdateAdapter<RouteInfoEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `routes_info` WHERE `store_id` = ? AND `route_id` = ?"

      // Only the two key columns are bound, so two entities that differ only in title or
      // description delete the same row.
      protected override fun bind(statement: SQLiteStatement, entity: RouteInfoEntity) {
        statement.bindLong(1, entity.storeId.toLong())
        statement.bindLong(2, entity.routeId.toLong())
      }
    }
  }

  /**
   * Returns the new row id, or -1 when the IGNORE clause skips a conflicting row.
   */
  public override suspend fun insert(item: RouteInfoEntity): Long = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfRouteInfoEntity.insertAndReturnId(_connection, item)
  })

  /**
   * handleMultiple binds and steps the delete once per item inside the single transaction, so an
   * exception rolls back every delete in the batch; an empty list changes nothing.
   */
  public override suspend fun deleteAll(items: List<RouteInfoEntity>): Unit = performSuspending(__db, false, true, { _connection ->
    __deleteAdapterOfRouteInfoEntity.handleMultiple(_connection, items)
  })

  /**
   * Rewrites the four content columns of the row matching storeId and routeId; when no row
   * matches, nothing changes and no error is raised.
   */
  public override suspend fun updateContent(
    storeId: Int,
    routeId: Int,
    title: String,
    description: String,
    direction: Boolean,
    oppositeDirectionRouteId: Int,
  ) {
    // Placeholders list the SET values first and the WHERE keys last, which is why storeId and
    // routeId are bound at 5 and 6 even though they come first in the parameter list.
    val _sql: String = "\n        UPDATE routes_info \n        SET title = ?, description = ?, direction = ?, opposite_direction_route_id = ? \n        WHERE store_id = ? AND route_id = ?\n        "
    return performSuspending(__db, false, true,  { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, title)
        _argIndex = 2
        _stmt.bindText(_argIndex, description)
        _argIndex = 3
        // Encoded as 1 or 0 to match what the insert adapter writes.
        val _tmp: Int = if (direction) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, oppositeDirectionRouteId.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, storeId.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, routeId.toLong())
        // One step runs the UPDATE; the number of changed rows is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns every route of one store in whatever order SQLite yields them; an unknown storeId
   * gives an empty list.
   */
  public override suspend fun getAll(storeId: Int): List<RouteInfoEntity> {
    val _sql: String = "SELECT * FROM routes_info WHERE store_id = ?"
    return performSuspending(__db, true, false,  { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        // Positions are resolved by name once before the loop; getColumnIndexOrThrow throws if the
        // result lacks a column, so a table without one of these six columns fails here before any
        // row is read.
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfOppositeDirectionRouteId: Int = getColumnIndexOrThrow(_stmt,
            "opposite_direction_route_id")
        val _result: MutableList<RouteInfoEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last, ending the loop;
        // integer columns are read as Long and narrowed with toInt.
        while (_stmt.step()) {
          val _item: RouteInfoEntity
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpRouteId: Int
          _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpDirection: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirection).toInt()
          // Any nonzero stored value counts as true, so both 1 and 2 give true.
          _tmpDirection = _tmp != 0
          val _tmpOppositeDirectionRouteId: Int
          _tmpOppositeDirectionRouteId = _stmt.getLong(_columnIndexOfOppositeDirectionRouteId).toInt()
          _item = RouteInfoEntity(_tmpStoreId,_tmpRouteId,_tmpTitle,_tmpDescription,_tmpDirection,_tmpOppositeDirectionRouteId)
          _result.add(_item)
        }
        // This list is the lambda's value and becomes the result of performSuspending.
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    })
  }

  /**
   * Expects at most one row. Only the first row is read, and no match returns null.
   */
  public override suspend fun getRouteInfo(storeId: Int, routeId: Int): RouteInfoEntity? {
    val _sql: String = "SELECT * FROM routes_info WHERE store_id = ? AND route_id = ?"
    return performSuspending(__db, true, false,  { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, routeId.toLong())
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfOppositeDirectionRouteId: Int = getColumnIndexOrThrow(_stmt,
            "opposite_direction_route_id")
        val _result: RouteInfoEntity?
        if (_stmt.step()) {
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpRouteId: Int
          _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpDirection: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirection).toInt()
          _tmpDirection = _tmp != 0
          val _tmpOppositeDirectionRouteId: Int
          _tmpOppositeDirectionRouteId = _stmt.getLong(_columnIndexOfOppositeDirectionRouteId).toInt()
          _result = RouteInfoEntity(_tmpStoreId,_tmpRouteId,_tmpTitle,_tmpDescription,_tmpDirection,_tmpOppositeDirectionRouteId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun getRoutesInfo(storeId: Int, direction: Boolean): List<RouteInfoEntity> {
    // Sorts by title under SQLite's default binary text comparison, so uppercase letters come
    // before lowercase, e.g. titles "B", "a", "A" come back as "A", "B", "a".
    val _sql: String = "SELECT * FROM routes_info WHERE store_id = ? AND direction = ? ORDER BY title"
    return performSuspending(__db, true, false,  { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        _argIndex = 2
        // Bound as 1 or 0 so it equals the integer the insert adapter stored for the same flag.
        val _tmp: Int = if (direction) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "route_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfOppositeDirectionRouteId: Int = getColumnIndexOrThrow(_stmt,
            "opposite_direction_route_id")
        val _result: MutableList<RouteInfoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RouteInfoEntity
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpRouteId: Int
          _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpDirection: Boolean
          val _tmp_1: Int
          // A separate local name is used because _tmp already holds the bound direction argument
          // in this scope.
          _tmp_1 = _stmt.getLong(_columnIndexOfDirection).toInt()
          _tmpDirection = _tmp_1 != 0
          val _tmpOppositeDirectionRouteId: Int
          _tmpOppositeDirectionRouteId = _stmt.getLong(_columnIndexOfOppositeDirectionRouteId).toInt()
          _item = RouteInfoEntity(_tmpStoreId,_tmpRouteId,_tmpTitle,_tmpDescription,_tmpDirection,_tmpOppositeDirectionRouteId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  companion object {
    /**
     * Returns an empty list because every column maps directly to Int, String or an
     * integer-encoded Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
