/*
 * Maps the user_tags table to UserTagEntity objects and back for reads, inserts, updates and
 * deletes. Each write runs inside a writable transaction through performBlocking or
 * performSuspending, and each goes through one of the prepared adapters below or a hand-bound
 * statement. The two observable reads, a Flow and a Flowable, are registered on the user_tags
 * table, so any write here makes them re-run their query and emit fresh results. The adapters bind
 * columns in the same order as their SQL placeholders, so changing a column list means changing
 * the bind indexes with it.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

import ua.com.garralor.planner.repo.local.db.entity.UserTagEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION", "ReplaceGetOrSet", "NAME_SHADOWING", "UNUSED_PARAMETER")
class UserTagsDao_Impl(
  private val __db: RoomDatabase,
) : UserTagsDao() {
  /**
   * Used by the list insertNew: a row that breaks a constraint is skipped silently, so a batch
   * with an existing tag still inserts the others.
   */
  private val __insertAdapterOfUserTagEntity: EntityInsertAdapter<UserTagEntity> = object : EntityInsertAdapter<UserTagEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `user_tags` (`uuid`,`category_uuid`,`name`,`system_tag_uuid`,`is_deleted`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserTagEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.categoryId)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.systemTagId)
      // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false.
      val _tmp: Int = if (entity.deleted) 1 else 0
      statement.bindLong(5, _tmp.toLong())
    }
  }

  /**
   * Used by the single-item insertNew: a constraint conflict aborts the statement and throws,
   * unlike the list variant.
   */
  private val __insertAdapterOfUserTagEntity_1: EntityInsertAdapter<UserTagEntity> = object : EntityInsertAdapter<UserTagEntity>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `user_tags` (`uuid`,`category_uuid`,`name`,`system_tag_uuid`,`is_deleted`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserTagEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.categoryId)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.systemTagId)
      val _tmp: Int = if (entity.deleted) 1 else 0
      statement.bindLong(5, _tmp.toLong())
    }
  }

  /**
   * Deletes match on uuid only, so the other fields of the passed entity do not affect which row
   * is removed.
   */
  private val __deleteAdapterOfUserTagEntity: EntityDeleteOrUpdateAdapter<UserTagEntity> = object : EntityDeleteOrUpdateAdapter<UserTagEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `user_tags` WHERE `uuid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserTagEntity) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * Used by update: on a constraint conflict the statement aborts and throws rather than skipping
   * the row.
   */
  private val __updateAdapterOfUserTagEntity: EntityDeleteOrUpdateAdapter<UserTagEntity> = object : EntityDeleteOrUpdateAdapter<UserTagEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `user_tags` SET `uuid` = ?,`category_uuid` = ?,`name` = ?,`system_tag_uuid` = ?,`is_deleted` = ? WHERE `uuid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserTagEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.categoryId)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.systemTagId)
      val _tmp: Int = if (entity.deleted) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      // The WHERE key is the same entity.id bound to placeholder 1, so uuid is rewritten with its
      // own value and a row's key cannot be changed this way.
      statement.bindText(6, entity.id)
    }
  }

  /**
   * Used by updateOld: a row whose update would break a constraint is left unchanged without an
   * error, and the rest of the list still updates.
   */
  private val __updateAdapterOfUserTagEntity_1: EntityDeleteOrUpdateAdapter<UserTagEntity> = object : EntityDeleteOrUpdateAdapter<UserTagEntity>() {
    protected override fun createQuery(): String = "UPDATE OR IGNORE `user_tags` SET `uuid` = ?,`category_uuid` = ?,`name` = ?,`system_tag_uuid` = ?,`is_deleted` = ? WHERE `uuid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserTagEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.categoryId)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.systemTagId)
      val _tmp: Int = if (entity.deleted) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindText(6, entity.id)
    }
  }

  /**
   * No type converters are needed because every column maps straight to text or an integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * Emits the full table sorted by name, and emits it again each time user_tags changes.
   */
  public override fun getAllFlow(): Flow<List<UserTagEntity>> {
    val _sql: String = "SELECT * FROM user_tags ORDER BY name"
    // The table name array tells the flow which table's changes make it re-run the query.
    return createFlow(__db, false, arrayOf("user_tags")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSystemTagId: Int = getColumnIndexOrThrow(_stmt, "system_tag_uuid")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<UserTagEntity> = mutableListOf()
        // Each step moves to the next row; an empty table yields an empty list, not null.
        while (_stmt.step()) {
          val _item: UserTagEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSystemTagId: String
          _tmpSystemTagId = _stmt.getText(_columnIndexOfSystemTagId)
          val _tmpDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDeleted).toInt()
          // Any nonzero value counts as deleted, so a stored 2 reads as true and only 0 reads as
          // false.
          _tmpDeleted = _tmp != 0
          _item = UserTagEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpSystemTagId,_tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams one tag by uuid and re-queries whenever user_tags changes, not only when this row
   * changes.
   */
  public override fun getUserTag(userTagUuid: String): Flowable<UserTagEntity> {
    // IS compares like = here, because the bound uuid is never null.
    val _sql: String = "SELECT * FROM user_tags WHERE uuid IS ?"
    return createFlowable(__db, false, arrayOf("user_tags")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userTagUuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSystemTagId: Int = getColumnIndexOrThrow(_stmt, "system_tag_uuid")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        // Only the first matching row is read; any further rows with the same uuid are ignored.
        val _result: UserTagEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSystemTagId: String
          _tmpSystemTagId = _stmt.getText(_columnIndexOfSystemTagId)
          val _tmpDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp != 0
          _result = UserTagEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpSystemTagId,_tmpDeleted)
        } else {
          // No matching row leaves the result null rather than raising an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows the update changed, so 0 means no row had that uuid.
   */
  public override fun `update`(item: UserTagEntity): Int {
    return performBlocking(__db, false, true) { _connection ->
      var _result: Int = 0
      // handle returns the changed-row count for this single entity, added to the running total
      // that starts at 0.
      _result += __updateAdapterOfUserTagEntity.handle(_connection, item)
      _result
    }
  }

  /**
   * Inserts the whole list in one transaction, skipping conflicting rows as described at the OR
   * IGNORE adapter.
   */
  public override suspend fun insertNew(items: List<UserTagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserTagEntity.insert(_connection, items)
  }

  /**
   * Updates every item in one transaction; items whose uuid is absent change nothing and raise no
   * error.
   */
  public override suspend fun updateOld(items: List<UserTagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserTagEntity_1.handleMultiple(_connection, items)
  }

  /**
   * Deletes the rows whose uuid matches any item; duplicates or missing uuids simply match no
   * extra rows.
   */
  public override suspend fun deleteAll(items: List<UserTagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserTagEntity.handleMultiple(_connection, items)
  }

  /**
   * Soft delete: sets the flag instead of removing the row, so getAll and getAllFlow still return
   * it with deleted true.
   */
  public override fun markUserTagAsDeleted(uuid: String): Int {
    return performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE user_tags SET is_deleted = 1 WHERE uuid LIKE ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        _stmt.step()
        // The changed-row count from the statement just run becomes the method's result, for
        // example 1 when one tag was flagged and 0 when none matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the whole table sorted by name; unlike getAllFlow it does not emit again on
   * later changes.
   */
  public override suspend fun getAll(): List<UserTagEntity> {
    val _sql: String = "SELECT * FROM user_tags ORDER BY name"
    // Runs as a read-only call outside a transaction, unlike the writes in this class.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSystemTagId: Int = getColumnIndexOrThrow(_stmt, "system_tag_uuid")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<UserTagEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserTagEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSystemTagId: String
          _tmpSystemTagId = _stmt.getText(_columnIndexOfSystemTagId)
          val _tmpDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp != 0
          _item = UserTagEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpSystemTagId,_tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row without reading any entities; observers of user_tags are then re-run and see
   * an empty list.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM user_tags"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts one tag through the OR ABORT adapter, so a conflicting row makes this call throw.
   */
  public override suspend fun insertNew(item: UserTagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserTagEntity_1.insert(_connection, item)
  }
}
