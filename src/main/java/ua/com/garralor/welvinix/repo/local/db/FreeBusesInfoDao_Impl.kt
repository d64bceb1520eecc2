/*
 * Keeps one row per store in store_free_buses_info, holding a hash and a validity flag, and reads
 * that row back either once or as a live stream. Each public method passes a lambda to Room's
 * performSuspending or createFlow, which supplies a SQLiteConnection. The lambda then calls a
 * companion helper that prepares, binds, steps and closes one statement. Only the insert path uses
 * the adapter built in init; every other statement is prepared per call. Booleans are written as 1
 * or 0 and read back with any nonzero value meaning true.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity

class FreeBusesInfoDao_Impl(
  `__db`: RoomDatabase,
) : FreeBusesInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStoreFreeBusInfoEntity:
      EntityInsertAdapter<StoreFreeBusInfoEntity>

  init {
    this.__db = `__db`
    // Built once and reused by every insert; INSERT OR REPLACE means a row that clashes with an
    // existing key replaces that row instead of failing.
    this.__insertAdapterOfStoreFreeBusInfoEntity =
        object : EntityInsertAdapter<StoreFreeBusInfoEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `store_free_buses_info` (`store_id`,`hash`,`is_valid`) VALUES (?,?,?)"

          // Placeholders are 1-based and follow the column list in createQuery, so storeId 7, hash
          // h and isValid true bind as 7, h, 1.
          protected override fun bind(statement: SQLiteStatement, entity: StoreFreeBusInfoEntity) {
            statement.bindLong(1, entity.storeId.toLong())
            statement.bindText(2, entity.hash)
            val _tmp: Int = if (entity.isValid) 1 else 0
            statement.bindLong(3, _tmp.toLong())
          }
        }
  }

  /**
   * Runs as a writable call inside a transaction and returns the row id reported by the adapter.
   */
  public override suspend fun insert(entity: StoreFreeBusInfoEntity): Long = performSuspending(__db, false, true) {
      _connection ->
    return@performSuspending FreeBusesInfoDao_Impl.insertStoreFreeBusInfo(this@FreeBusesInfoDao_Impl,
        entity, _connection)
  }

  /**
   * Read-only and outside a transaction; the result is null when no row has this store_id.
   */
  public override suspend fun getFreeBusRoutesInfo(storeId: Int): StoreFreeBusInfoEntity? = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM store_free_buses_info WHERE store_id = ?"
    return@performSuspending FreeBusesInfoDao_Impl.readFreeBusRoutesInfo(_sql, storeId, _connection)
  }

  public override fun getFreeBusRoutesInfoFlow(storeId: Int): Flow<StoreFreeBusInfoEntity?> {
    val _sql: String = "SELECT * FROM store_free_buses_info WHERE store_id = ?"
    // Room re-runs the lambda whenever store_free_buses_info is invalidated, so a collector
    // receives the current row, or null, after each write to that table.
    return createFlow(__db, false, arrayOf("store_free_buses_info")) {
        _connection ->
      return@createFlow FreeBusesInfoDao_Impl.readFreeBusRoutesInfoFlow(_sql, storeId,
          _connection)
    }
  }

  /**
   * Only the flag changes; when no row has this store_id, the UPDATE matches nothing and raises no
   * error.
   */
  public override suspend fun setRoutesValidState(storeId: Int, status: Boolean) {
    performSuspending(__db, false, true) { _connection ->
      FreeBusesInfoDao_Impl.updateStoreValidState(storeId, _connection, status)
    }
  }

  /**
   * Clears the flag on the rows of every store in a single statement.
   */
  public override suspend fun setRoutesInvalidState() {
    performSuspending(__db, false, true) { _connection ->
      FreeBusesInfoDao_Impl.setAllRoutesInvalid(_connection)
    }
  }

  public override suspend fun getFreeBusesHash(storeId: Int): String? = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT hash FROM store_free_buses_info WHERE store_id = ?"
    return@performSuspending FreeBusesInfoDao_Impl.queryFreeBusesHash(_sql, storeId, _connection)
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to an integer or text value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertStoreFreeBusInfo(`__dao`: FreeBusesInfoDao_Impl,
        entity: StoreFreeBusInfoEntity, _connection: SQLiteConnection): Long {
      val _result: Long = `__dao`.__insertAdapterOfStoreFreeBusInfoEntity.insertAndReturnId(_connection,
          entity)
      return _result
    }

    private fun readFreeBusRoutesInfo(_sql: String, storeId: Int,
        _connection: SQLiteConnection): StoreFreeBusInfoEntity? {
      // Closing in finally releases the statement even when binding or a column lookup throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        // Columns are looked up by name because SELECT * fixes no order, and a missing column
        // throws instead of reading the wrong field.
        val _cursorIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _cursorIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "is_valid")
        val _result: StoreFreeBusInfoEntity?
        if (_stmt.step()) {
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_cursorIndexOfStoreId).toInt()
          val _tmpHash: String
          _tmpHash = _stmt.getText(_cursorIndexOfHash)
          val _tmpIsValid: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsValid).toInt()
          _tmpIsValid = _tmp != 0
          _result = StoreFreeBusInfoEntity(
            storeId = _tmpStoreId,
            hash = _tmpHash,
            isValid = _tmpIsValid,
          )
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the same way as readFreeBusRoutesInfo, and the flow calls it again after each table
     * change with a newly prepared statement.
     */
    private fun readFreeBusRoutesInfoFlow(_sql: String, storeId: Int,
        _connection: SQLiteConnection): StoreFreeBusInfoEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        val _cursorIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _cursorIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "is_valid")
        val _result: StoreFreeBusInfoEntity?
        if (_stmt.step()) {
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_cursorIndexOfStoreId).toInt()
          val _tmpHash: String
          _tmpHash = _stmt.getText(_cursorIndexOfHash)
          val _tmpIsValid: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsValid).toInt()
          _tmpIsValid = _tmp != 0
          _result = StoreFreeBusInfoEntity(
            storeId = _tmpStoreId,
            hash = _tmpHash,
            isValid = _tmpIsValid,
          )
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun updateStoreValidState(
      storeId: Int,
      _connection: SQLiteConnection,
      isValid: Boolean,
    ) {
      val _sql: String = "UPDATE store_free_buses_info SET is_valid = ? WHERE store_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind order follows the placeholders, with is_valid at 1 and store_id at 2, so isValid
        // false for store 5 binds 0, then 5.
        val _tmp: Int = if (isValid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, storeId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun setAllRoutesInvalid(_connection: SQLiteConnection) {
      val _sql: String = "UPDATE store_free_buses_info SET is_valid = 0"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun queryFreeBusesHash(_sql: String, storeId: Int, _connection: SQLiteConnection): String? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
