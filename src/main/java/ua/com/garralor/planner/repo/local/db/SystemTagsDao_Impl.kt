/*
 * Implements SystemTagsDao over a RoomDatabase. init builds two statement adapters once: an
 * ignoring insert and an ignoring update. Both write methods run them through performSuspending on
 * a writable connection inside a transaction. The read wraps its query in createFlow, which reruns
 * it whenever system_tags is invalidated and maps each row to a SystemTagEntity. insertOrUpdate is
 * inherited and reaches the database only through insertNew and update here.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.planner.repo.local.db.entity.SystemTagEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class SystemTagsDao_Impl(
  __db: RoomDatabase,
) : SystemTagsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSystemTagEntity: EntityInsertAdapter<SystemTagEntity>

  private val __updateAdapterOfSystemTagEntity: EntityDeleteOrUpdateAdapter<SystemTagEntity>
  init {
    this.__db = __db
    // INSERT OR IGNORE matches the IGNORE strategy declared on insertNew.
    this.__insertAdapterOfSystemTagEntity = object : EntityInsertAdapter<SystemTagEntity>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `system_tags` (`uuid`,`category_uuid`,`name`,`is_popular`) VALUES (?,?,?,?)"

      public override fun 
          bind(statement: SQLiteStatement, entity: SystemTagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.categoryId)
        statement.bindText(3, entity.name)
        statement.bindLong(4, if (entity.popular) 1L else 0L)
      }
    }
    this.__updateAdapterOfSystemTagEntity = object : EntityDeleteOrUpdateAdapter<SystemTagEntity>()
        {
      // OR IGNORE skips a row whose update would break a constraint, without failing the rest of
      // the batch.
      public override fun createQuery(): String =
          "UPDATE OR IGNORE `system_tags` SET `uuid` = ?,`category_uuid` = ?,`name` = ?,`is_popular` = ? WHERE `uuid` = ?"

      public override fun 
          bind(statement: SQLiteStatement, entity: SystemTagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.categoryId)
        statement.bindText(3, entity.name)
        statement.bindLong(4, if (entity.popular) 1L else 0L)
        // Binding uuid again for WHERE means each item updates only its own row; an item with no
        // stored row changes nothing.
        statement.bindText(5, entity.id)
      }
    }
  }

  /**
   * Returns one id per item, in item order, which is what hasConflicts scans.
   */
  public override suspend fun insertNew(items: List<SystemTagEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSystemTagEntity.insertAndReturnIdsList(_connection, items)
    _result
  }

  /**
   * Runs the update statement once per item. The changed-row count is dropped because update
   * returns Unit.
   */
  public override suspend fun update(items: List<SystemTagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSystemTagEntity.handleMultiple(_connection, items)
  }

  public override fun getSystemTagsFlow(): Flow<List<SystemTagEntity>> {
    // Only system_tags is watched, so writes to other tables do not rerun this query.
    val _tableNames: Array<String> = arrayOf("system_tags")
    return createFlow(__db, false, _tableNames) { _connection ->
      val _sql: String = "SELECT * FROM system_tags ORDER BY name"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPopular: Int = getColumnIndexOrThrow(_stmt, "is_popular")
        val _result: MutableList<SystemTagEntity> = mutableListOf()
        // An empty table yields an empty list, not null.
        while (_stmt.step()) {
          val _item: SystemTagEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPopular: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfPopular).toInt()
          _tmpPopular = _tmp != 0
          // Positional arguments: the order must match the SystemTagEntity constructor (id,
          // categoryId, name, popular).
          _item = SystemTagEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpPopular)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to a String or a Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
