package ua.com.garralor.valsarex.repo.cache.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import korlibs.time.DateTime
import kotlin.reflect.KClass

/**
 * Room DAO for cache_items, in the form Room generates; times are bound as unix milliseconds.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CacheDao_Impl(
  __db: RoomDatabase,
) : CacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCacheEntity: EntityInsertAdapter<CacheEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfCacheEntity = object : EntityInsertAdapter<CacheEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cache_items` (`path`,`params`,`data`,`hash`,`expireAt`,`createdAt`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CacheEntity) {
        statement.bindText(1, entity.path)
        statement.bindText(2, entity.params)
        val _tmpData: String? = entity.data
        if (_tmpData == null) statement.bindNull(3) else statement.bindText(3, _tmpData)
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) statement.bindNull(4) else statement.bindText(4, _tmpHash)
        statement.bindLong(5, entity.expireAt.unixMillisLong)
        statement.bindLong(6, entity.createdAt.unixMillisLong)
      }
    }
  }

  public override suspend fun get(path: String, params: String): CacheEntity? {
    val _sql: String = "SELECT * FROM cache_items WHERE path = ? AND params = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, path)
        _stmt.bindText(2, params)
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expireAt")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        if (_stmt.step()) {
          CacheEntity(
            _stmt.getText(_columnIndexOfPath),
            _stmt.getText(_columnIndexOfParams),
            if (_stmt.isNull(_columnIndexOfData)) null else _stmt.getText(_columnIndexOfData),
            if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash),
            DateTime.fromUnixMillis(_stmt.getLong(_columnIndexOfExpireAt)),
            DateTime.fromUnixMillis(_stmt.getLong(_columnIndexOfCreatedAt)),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun save(item: CacheEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCacheEntity.insert(_connection, item)
  }

  public override suspend fun update(path: String, params: String, expireAt: DateTime) {
    val _sql: String = "UPDATE cache_items SET expireAt = ? WHERE path = ? AND params = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, expireAt.unixMillisLong)
        _stmt.bindText(2, path)
        _stmt.bindText(3, params)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM cache_items"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
