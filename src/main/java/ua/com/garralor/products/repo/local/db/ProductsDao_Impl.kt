/*
 * Stores and reads keyword and section rows in a Room database, behind the ProductsDao interface.
 * The init block builds two insert adapters once, and every save call reuses them. The delete
 * methods clear whole tables. Each read method prepares its SQL, binds arguments by position,
 * looks up column indexes once and maps each row to an entity. Keyword reads return only keywords
 * whose category_uuid has at least one row in coordinate, so keywords saved before any sections
 * stay invisible until sections exist. getPopularKeywords returns a Flow that reruns its query
 * when keyword or coordinate changes; the other methods suspend and run once.
 */
package ua.com.garralor.products.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ProductsDao_Impl(
  __db: RoomDatabase,
) : ProductsDao {
  private val db: RoomDatabase

  private val __insertAdapterOfKeywordEntity: EntityInsertAdapter<KeywordEntity>

  private val __insertAdapterOfSectionEntity: EntityInsertAdapter<SectionEntity>
  init {
    this.db = __db
    // nullif(?, 0) binds an id of 0 as NULL, so a new entity is inserted without an explicit id. A
    // nonzero id such as 7 is written as given, and under OR REPLACE any row that conflicts on a
    // unique key is replaced.
    this.__insertAdapterOfKeywordEntity = object : EntityInsertAdapter<KeywordEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `keyword` (`id`,`category_uuid`,`name`,`popular_position`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: KeywordEntity) {
        // Bind indexes are 1-based and follow the column order in createQuery; reordering either
        // side alone would write values into the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.categoryId)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.popularPosition.toLong())
      }
    }
    // Section entities go to the coordinate table with the same zero-id and replace behaviour as
    // keywords.
    this.__insertAdapterOfSectionEntity = object : EntityInsertAdapter<SectionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `coordinate` (`id`,`store_id`,`category_uuid`,`x1`,`y1`,`x2`,`y2`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.storeId.toLong())
        statement.bindText(3, entity.categoryId)
        statement.bindLong(4, entity.x1.toLong())
        statement.bindLong(5, entity.y1.toLong())
        statement.bindLong(6, entity.x2.toLong())
        statement.bindLong(7, entity.y2.toLong())
      }
    }
  }

  /**
   * The flags mean not read-only and inside a transaction, so a failure partway through rolls back
   * the whole list; an empty list inserts nothing.
   */
  public override suspend fun saveKeywords(keywords: List<KeywordEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfKeywordEntity.insert(_connection, keywords)
  }

  public override suspend fun saveSections(items: List<SectionEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfSectionEntity.insert(_connection, items)
  }

  /**
   * Deleting every coordinate row also empties both keyword queries, because they keep only
   * categories present in coordinate, even though the keyword rows remain.
   */
  public override suspend fun deleteSections(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM coordinate"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun deleteAllKeywords(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM keyword"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getPopularKeywords(minPosition: Int, limit: Int): Flow<List<KeywordEntity>> {
    // The position filter is strict and ascending. With minPosition 0 and limit 5, rows at
    // positions 1, 2, 3… come back, at most five, and a row at position 0 is never returned.
    val _sql: String = "SELECT * FROM keyword WHERE popular_position > ? AND category_uuid IN (SELECT DISTINCT category_uuid FROM coordinate) ORDER BY popular_position LIMIT ?"
    // Both tables are observed because the subquery reads coordinate, so saving or deleting
    // sections re-emits this Flow as well.
    return createFlow(db, false, arrayOf("keyword", "coordinate")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, minPosition.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // Indexes are resolved once before stepping; a missing column throws here instead of
        // during row mapping.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPopularPosition: Int = getColumnIndexOrThrow(_stmt, "popular_position")
        val _result: MutableList<KeywordEntity> = mutableListOf()
        // Each step() advances one row and returns false after the last, so no matches give an
        // empty list rather than null.
        while (_stmt.step()) {
          val _item: KeywordEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPopularPosition: Int
          _tmpPopularPosition = _stmt.getLong(_columnIndexOfPopularPosition).toInt()
          _item = KeywordEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpPopularPosition)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * query is used as a LIKE pattern unchanged, so the caller supplies wildcards: "%milk%" matches
   * names containing milk, while "milk" matches only that whole name, ignoring ASCII case.
   */
  public override suspend fun getKeywords(query: String): List<KeywordEntity> {
    val _sql: String = "SELECT * FROM keyword WHERE name LIKE ? AND category_uuid IN (SELECT DISTINCT category_uuid FROM coordinate)"
    // Read-only and outside a transaction, unlike the write methods.
    return performSuspending(db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPopularPosition: Int = getColumnIndexOrThrow(_stmt, "popular_position")
        val _result: MutableList<KeywordEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: KeywordEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPopularPosition: Int
          _tmpPopularPosition = _stmt.getLong(_columnIndexOfPopularPosition).toInt()
          _item = KeywordEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpPopularPosition)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getSections(categoryId: String, storeId: Int): List<SectionEntity> {
    // categoryId is also a LIKE pattern, so any % or _ it contains acts as a wildcard, while
    // store_id must match exactly.
    val _sql: String = "SELECT * FROM coordinate WHERE category_uuid LIKE ? AND store_id =?"
    return performSuspending(db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, storeId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfX1: Int = getColumnIndexOrThrow(_stmt, "x1")
        val _columnIndexOfY1: Int = getColumnIndexOrThrow(_stmt, "y1")
        val _columnIndexOfX2: Int = getColumnIndexOrThrow(_stmt, "x2")
        val _columnIndexOfY2: Int = getColumnIndexOrThrow(_stmt, "y2")
        val _result: MutableList<SectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SectionEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpX1: Int
          _tmpX1 = _stmt.getLong(_columnIndexOfX1).toInt()
          val _tmpY1: Int
          _tmpY1 = _stmt.getLong(_columnIndexOfY1).toInt()
          val _tmpX2: Int
          _tmpX2 = _stmt.getLong(_columnIndexOfX2).toInt()
          val _tmpY2: Int
          _tmpY2 = _stmt.getLong(_columnIndexOfY2).toInt()
          _item = SectionEntity(_tmpId,_tmpStoreId,_tmpCategoryId,_tmpX1,_tmpY1,_tmpX2,_tmpY2)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Every column maps directly to Int or String, so no type converters are needed.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
