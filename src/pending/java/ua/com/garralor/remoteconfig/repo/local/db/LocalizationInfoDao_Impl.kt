package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationInfoEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class LocalizationInfoDao_Impl(
  __db: RoomDatabase,
) : LocalizationInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfModuleLocalizationInfoEntity:
      EntityInsertAdapter<ModuleLocalizationInfoEntity>

  private val __updateAdapterOfModuleLocalizationInfoEntity:
      EntityDeleteOrUpdateAdapter<ModuleLocalizationInfoEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfModuleLocalizationInfoEntity = object :
        EntityInsertAdapter<ModuleLocalizationInfoEntity>() {
      // INSERT OR IGNORE skips a row whose module_id already exists, leaving the stored hash
      // untouched; insertNew then reports -1 for that row instead of a rowid.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `modules_localization_info` (`module_id`,`hash`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ModuleLocalizationInfoEntity) {
        statement.bindText(1, entity.moduleId)
        statement.bindText(2, entity.hash)
      }
    }
    this.__updateAdapterOfModuleLocalizationInfoEntity = object :
        EntityDeleteOrUpdateAdapter<ModuleLocalizationInfoEntity>() {
      // The module_id is bound twice, as the new value and as the WHERE key, so this can only
      // rewrite hash and never moves a row to another module_id.
      public override fun createQuery(): String = "UPDATE OR IGNORE `modules_localization_info` SET `module_id` = ?,`hash` = ? WHERE `module_id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ModuleLocalizationInfoEntity) {
        statement.bindText(1, entity.moduleId)
        statement.bindText(2, entity.hash)
        // Third placeholder is the WHERE clause; it must match the entity's own moduleId or the
        // wrong row is updated.
        statement.bindText(3, entity.moduleId)
      }
    }
  }

  /**
   * Deleting parent rows here also removes their module_localizations rows through ON DELETE
   * CASCADE, provided foreign_keys is on for the connection.
   */
  public override suspend fun deleteAll(moduleIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM modules_localization_info WHERE module_id IN (")
    val _inputSize: Int = moduleIds.size
    // One placeholder per id, so three ids give "IN (?,?,?)"; an empty list gives "IN ()".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Arguments are read-only = false and in-transaction = true, so the delete runs as a write
    // inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind indexes are 1-based and follow list order, matching the placeholders appended
        // above.
        for (_item: String in moduleIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every stored row, in the order SQLite yields them, with no filtering by module.
   */
  public override suspend fun getAll(): List<ModuleLocalizationInfoEntity> {
    val _sql: String = "SELECT * FROM modules_localization_info"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, and the lookup throws if a
        // column is absent.
        val _columnIndexOfModuleId: Int = getColumnIndexOrThrow(_stmt, "module_id")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: MutableList<ModuleLocalizationInfoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ModuleLocalizationInfoEntity
          val _tmpModuleId: String
          _tmpModuleId = _stmt.getText(_columnIndexOfModuleId)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          _item = ModuleLocalizationInfoEntity(_tmpModuleId,_tmpHash)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Ids without a stored row are simply missing from the result; duplicate ids still match each
   * row once.
   */
  public override suspend fun getModulesLocalizationInfo(moduleIds: List<String>):
      List<ModuleLocalizationInfoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM modules_localization_info WHERE module_id IN (")
    val _inputSize: Int = moduleIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in moduleIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfModuleId: Int = getColumnIndexOrThrow(_stmt, "module_id")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: MutableList<ModuleLocalizationInfoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ModuleLocalizationInfoEntity
          val _tmpModuleId: String
          _tmpModuleId = _stmt.getText(_columnIndexOfModuleId)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          _item_1 = ModuleLocalizationInfoEntity(_tmpModuleId,_tmpHash)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each returned id is the rowid, or -1 where the row was ignored as a duplicate; see
   * hasConflicts.
   */
  public override suspend fun insertNew(items: List<ModuleLocalizationInfoEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfModuleLocalizationInfoEntity.insertAndReturnIdsList(_connection, items)
  }

  /**
   * Rows with no matching module_id change nothing and raise no error.
   */
  public override suspend fun updateOld(items: List<ModuleLocalizationInfoEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfModuleLocalizationInfoEntity.handleMultiple(_connection, items)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
