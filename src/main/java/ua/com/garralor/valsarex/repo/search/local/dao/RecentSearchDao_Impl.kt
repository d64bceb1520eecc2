/*
 * Keeps recent search entries with their last search time in recent_searches and serves the newest
 * ones as a Flow. Insert and clear run as read-write transactions through performSuspending, using
 * the adapter built once in init. The Flow observes recent_searches, so each such write re-runs
 * its query and emits an updated list.
 */
package ua.com.garralor.valsarex.repo.search.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.valsarex.repo.search.local.entity.RecentSearchEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class RecentSearchDao_Impl(
  __db: RoomDatabase,
) : RecentSearchDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentSearchEntity: EntityInsertAdapter<RecentSearchEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentSearchEntity = object : EntityInsertAdapter<RecentSearchEntity>() {
      // An entry that conflicts with an existing row replaces it instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_searches` (`id`,`last_search_date`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.lastSearchDate)
      }
    }
  }

  public override suspend fun insert(items: RecentSearchEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentSearchEntity.insert(_connection, items)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recent_searches "
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getRecentSearchesFlow(limit: Int): Flow<List<RecentSearchEntity>> {
    // Returns the newest entries first, capped at limit. With 8 stored rows and limit 5, the rows
    // with the 5 latest last_search_date values come back. A limit of 0 yields an empty list, and
    // SQLite treats a negative limit as no cap.
    val _sql: String = "SELECT * FROM recent_searches ORDER BY last_search_date DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("recent_searches")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLastSearchDate: Int = getColumnIndexOrThrow(_stmt, "last_search_date")
        val _result: MutableList<RecentSearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLastSearchDate: Long
          _tmpLastSearchDate = _stmt.getLong(_columnIndexOfLastSearchDate)
          _item = RecentSearchEntity(_tmpId,_tmpLastSearchDate)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
