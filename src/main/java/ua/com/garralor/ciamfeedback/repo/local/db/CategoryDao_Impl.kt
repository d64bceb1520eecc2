/*
 * Runs the categories queries against the given RoomDatabase by preparing SQLite statements,
 * binding arguments and mapping each row into a CategoryEntity by column name. Both writes go
 * through performSuspending inside a transaction, and the single-row read runs read-only. The
 * listing is wrapped in createFlow, which runs the query again whenever the categories table is
 * written. Each statement prepared here is closed in a finally block, so an error in binding or
 * mapping does not leak it.
 */
package ua.com.garralor.ciamfeedback.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.ciamfeedback.repo.local.db.entity.CategoryEntity

@Suppress("CanBeVal", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier", "SpellCheckingInspection", "LocalVariableName", "LocalVariableName")
public class CategoryDao_Impl(
  private val __db: RoomDatabase,
) : CategoryDao() {
  /**
   * Writes each entity with INSERT OR REPLACE, so a row that conflicts on a unique key is replaced
   * instead of failing the insert.
   */
  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity> = object :
      EntityInsertAdapter<CategoryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `categories` (`id`,`title`,`image_url`,`priority`,`reason`) VALUES (?,?,?,?,?)"

    // Positions 1 to 5 follow the column list in createQuery, and the entity's image property
    // fills the image_url column.
    protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.image)
      statement.bindText(4, entity.priority)
      statement.bindText(5, entity.reason)
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure part way through leaves none of it
   * written.
   */
  public override suspend fun insertCategories(list: List<CategoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insert(_connection, list)
  }

  public override fun getCategoriesFlow(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM categories"
    // Not run in a transaction; the block runs again after any write to the categories table, and
    // each run emits a fresh list.
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name because SELECT * gives no fixed column order here; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpPriority: String
          _tmpPriority = _stmt.getText(_columnIndexOfPriority)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          _item = CategoryEntity(_tmpId,_tmpTitle,_tmpImage,_tmpPriority,_tmpReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCategory(id: Long): CategoryEntity {
    val _sql: String = "SELECT * FROM categories where id = ?"
    // Read-only and outside a transaction, since it is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite argument indices start at 1, so the id fills the only placeholder.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _result: CategoryEntity
        // Only the first row is read; if more than one row matched, the rest are ignored.
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpPriority: String
          _tmpPriority = _stmt.getText(_columnIndexOfPriority)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          _result = CategoryEntity(_tmpId,_tmpTitle,_tmpImage,_tmpPriority,_tmpReason)
        } else {
          // An id with no row throws IllegalStateException instead of returning null, so callers
          // must pass an existing id or catch the exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'ua.com.garralor.ciamfeedback.repo.local.db.entity.CategoryEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearCategories(): Unit {
    val _sql: String = "DELETE FROM categories"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; it produces no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to Long or String without type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
