/*
 * Implements LocalizationEntityDao against the module_localizations table using three
 * prepared-statement adapters built once in init, one each for insert, update and delete. Each
 * write runs its adapter over the whole list on one connection inside a transaction. The read maps
 * every row into a ModuleLocalizationEntity. A row is identified by module_id, language and key
 * together, and every column is bound and read as text.
 */
package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class LocalizationEntityDao_Impl(
  __db: RoomDatabase,
) : LocalizationEntityDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfModuleLocalizationEntity:
      EntityInsertAdapter<ModuleLocalizationEntity>

  private val __deleteAdapterOfModuleLocalizationEntity:
      EntityDeleteOrUpdateAdapter<ModuleLocalizationEntity>

  private val __updateAdapterOfModuleLocalizationEntity:
      EntityDeleteOrUpdateAdapter<ModuleLocalizationEntity>

  init {
    this.__db = __db
    // INSERT OR IGNORE skips any entity whose key already exists, so its old value stays until an
    // update changes it.
    this.__insertAdapterOfModuleLocalizationEntity = object :
        EntityInsertAdapter<ModuleLocalizationEntity>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `module_localizations` (`module_id`,`language`,`key`,`value`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ModuleLocalizationEntity) {
        statement.bindText(1, entity.moduleId)
        statement.bindText(2, entity.language)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
      }
    }
    // Matches on the three key columns only, so an entity's value plays no part in which row is
    // deleted.
    this.__deleteAdapterOfModuleLocalizationEntity = object :
        EntityDeleteOrUpdateAdapter<ModuleLocalizationEntity>() {
      public override fun createQuery(): String =
          "DELETE FROM `module_localizations` WHERE `module_id` = ? AND `language` = ? AND `key` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ModuleLocalizationEntity) {
        statement.bindText(1, entity.moduleId)
        statement.bindText(2, entity.language)
        statement.bindText(3, entity.key)
      }
    }
    // UPDATE OR IGNORE rewrites every column of the row found by the entity's current key; a
    // missing row is simply not touched.
    this.__updateAdapterOfModuleLocalizationEntity = object :
        EntityDeleteOrUpdateAdapter<ModuleLocalizationEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR IGNORE `module_localizations` SET `module_id` = ?,`language` = ?,`key` = ?,`value` = ? WHERE `module_id` = ? AND `language` = ? AND `key` = ?"

      // The key is bound twice: slots 1 to 4 carry the new values and slots 5 to 7 the WHERE key.
      // For ("m1", "en", "title", "Hi"), this sets value "Hi" on row m1/en/title and leaves the
      // key unchanged, because both halves come from the same entity.
      public override fun bind(statement: SQLiteStatement, entity: ModuleLocalizationEntity) {
        statement.bindText(1, entity.moduleId)
        statement.bindText(2, entity.language)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
        statement.bindText(5, entity.moduleId)
        statement.bindText(6, entity.language)
        statement.bindText(7, entity.key)
      }
    }
  }

  /**
   * Room returns one row id per item; an item skipped by IGNORE gets -1 rather than an id.
   */
  public override suspend fun insertNew(items: List<ModuleLocalizationEntity>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfModuleLocalizationEntity.insertAndReturnIdsList(_connection, items)
    }
  }

  public override suspend fun updateOld(items: List<ModuleLocalizationEntity>) {
    // Runs with read-only false and inside a transaction, so all items are updated together or
    // none are; an empty list changes nothing.
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfModuleLocalizationEntity.handleMultiple(_connection, items)
    }
  }

  public override suspend fun deleteAll(items: List<ModuleLocalizationEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfModuleLocalizationEntity.handleMultiple(_connection, items)
    }
  }

  public override suspend fun getAll(): List<ModuleLocalizationEntity> {
    val _sql: String = "SELECT * FROM module_localizations"
    // Read-only and outside a transaction, unlike the writes above.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up once before the loop; a missing column throws here instead of
        // producing a bad row.
        val _columnIndexOfModuleId: Int = getColumnIndexOrThrow(_stmt, "module_id")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<ModuleLocalizationEntity> = mutableListOf()
        // Each step yields one row, and an empty table returns an empty list. getText returns
        // non-null Strings, matching the entity's non-null fields.
        while (_stmt.step()) {
          val _item: ModuleLocalizationEntity
          val _tmpModuleId: String
          _tmpModuleId = _stmt.getText(_columnIndexOfModuleId)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = ModuleLocalizationEntity(_tmpModuleId,_tmpLanguage,_tmpKey,_tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a String, which needs no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
