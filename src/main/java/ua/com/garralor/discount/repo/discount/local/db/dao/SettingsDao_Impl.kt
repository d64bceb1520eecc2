/*
 * Implements SettingsDao on Room's connection API. It stores view settings in one table and
 * per-category enabled flags in another. Writes run through performSuspending inside a write
 * transaction. Reads are Flows built by createFlow, which re-run their query whenever the named
 * table changes, so a save or update here makes the matching flow emit again. The two insert
 * adapters hold the SQL and column binding that the save methods reuse.
 */
package ua.com.garralor.discount.repo.discount.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.discount.repo.settings.db.CategorySettingsEntity
import ua.com.garralor.discount.repo.settings.db.ViewSettingsEntity

class SettingsDao_Impl(private val db: RoomDatabase) : SettingsDao {
  private val viewSettingsInsertAdapter = object : EntityInsertAdapter<ViewSettingsEntity>() {
    // OR REPLACE makes a key conflict overwrite the existing row instead of failing. nullif binds
    // an id of 0 as NULL rather than as a literal 0.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `discounts_view_settings` (`id`,`filter_from`,`filter_to`,`show_type`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ViewSettingsEntity) {
      statement.bindLong(index = 1, value = entity.id.toLong())
      statement.bindLong(index = 2, value = entity.from.toLong())
      statement.bindLong(index = 3, value = entity.to.toLong())
      statement.bindLong(index = 4, value = entity.showType.toLong())
    }
  }

  /**
   * OR REPLACE means a save whose key clashes with an existing row replaces that row, so saving a
   * category again swaps in its new is_enabled value.
   */
  private val categorySettingsInsertAdapter = object : EntityInsertAdapter<CategorySettingsEntity>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `discounts_categories_settings` (`uuid`,`is_enabled`) VALUES (?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CategorySettingsEntity) {
      statement.bindText(index = 1, value = entity.id)
      // SQLite has no boolean type, so the flag is stored as 1 or 0. categorySettingsFlow reads
      // any nonzero value back as true.
      val _tmp: Int = if (entity.isEnabled) 1 else 0
      statement.bindLong(index = 2, value = _tmp.toLong())
    }
  }

  /**
   * The insert runs in its own write transaction, and viewSettingsFlow emits again once it
   * commits.
   */
  public override suspend fun save(entity: ViewSettingsEntity): Unit = performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
    viewSettingsInsertAdapter.insert(_connection, entity)
  }

  /**
   * Only the first row returned by the query is used, and any others are ignored. The flow emits
   * null while the table is empty.
   */
  public override val viewSettingsFlow: Flow<ViewSettingsEntity?>
    get() = createFlow(db = db, inTransaction = false, tableNames = arrayOf("discounts_view_settings")) { _connection ->
    val _sql: String = "SELECT * FROM discounts_view_settings"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "filter_from")
      val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "filter_to")
      val _columnIndexOfShowType: Int = getColumnIndexOrThrow(_stmt, "show_type")
      val _result: ViewSettingsEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        // Columns are read as 64-bit values and narrowed with toInt, which keeps only the low 32
        // bits of a larger stored number.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpFrom: Int
        _tmpFrom = _stmt.getLong(_columnIndexOfFrom).toInt()
        val _tmpTo: Int
        _tmpTo = _stmt.getLong(_columnIndexOfTo).toInt()
        val _tmpShowType: Int
        _tmpShowType = _stmt.getLong(_columnIndexOfShowType).toInt()
        _result = ViewSettingsEntity(id = _tmpId,from = _tmpFrom,to = _tmpTo,showType = _tmpShowType)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Returns every row, or an empty list when the table has none. It re-queries each time
   * discounts_categories_settings changes.
   */
  public override val categorySettingsFlow: Flow<List<CategorySettingsEntity>>
    get() = createFlow(db = db, inTransaction = false, tableNames = arrayOf("discounts_categories_settings")) { _connection ->
    val _sql: String = "SELECT * FROM discounts_categories_settings"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_enabled")
      val _result: MutableList<CategorySettingsEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CategorySettingsEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpIsEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
        // Any nonzero value counts as enabled: 1 or 2 both give true, and only 0 gives false.
        _tmpIsEnabled = _tmp != 0
        _item = CategorySettingsEntity(id = _tmpId,isEnabled = _tmpIsEnabled)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * With no WHERE clause, showType is written to every row. The result is the count reported by
   * getTotalChangedRows, which is 0 on an empty table, since UPDATE never creates a row.
   */
  public override suspend fun updateViewSettings(showType: Int): Int = performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
    val _sql: String = "UPDATE discounts_view_settings SET show_type = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, showType.toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Both bounds are set on every row in one statement, so from and to always change together. The
   * changed-row count is 0 when no row exists yet.
   */
  public override suspend fun updateFilterSettings(
    from: Int,
    to: Int,
  ): Int = performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
    val _sql: String = "UPDATE discounts_view_settings SET filter_from =?, filter_to =?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, from.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, to.toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * All entities are inserted within one transaction, so categorySettingsFlow observes the batch
   * as a single change. An empty list inserts nothing.
   */
  public override suspend fun save(entities: List<CategorySettingsEntity>) {
    performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
      categorySettingsInsertAdapter.insert(_connection, entities)
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is bound and read directly as a number
     * or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
