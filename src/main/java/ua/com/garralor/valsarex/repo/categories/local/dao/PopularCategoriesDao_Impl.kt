/*
 * Stores and reads popular-category rows in SQLite through Room. save and clear run on a writable
 * connection inside a transaction obtained by performSuspending. getFlow builds a Flow that reruns
 * a join query whenever popular_categories or categories change. Each public method passes its
 * connection to a private companion helper, and save reaches the shared insert adapter through the
 * instance passed as _this. A saved row only shows up in getFlow results if a categories row with
 * the same id exists, because the read is an inner join.
 */
package ua.com.garralor.valsarex.repo.categories.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity
import ua.com.garralor.valsarex.repo.categories.local.entity.PopularCategoryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PopularCategoriesDao_Impl(
  __db: RoomDatabase,
) : PopularCategoriesDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every save call; it pairs the INSERT statement text with the
   * per-entity binding.
   */
  private val __insertAdapterOfPopularCategoryEntity: EntityInsertAdapter<PopularCategoryEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPopularCategoryEntity = object : EntityInsertAdapter<PopularCategoryEntity>() {
      // OR REPLACE makes a row that collides with an existing key overwrite that row instead of
      // failing the whole insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `popular_categories` (`id`,`sort_order`,`type`) VALUES (?,?,?)"

      // Parameter indexes are 1-based and follow the column order in createQuery: id, sort_order,
      // type.
      protected override fun bind(statement: SQLiteStatement, entity: PopularCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.sortOrder.toLong())
        statement.bindLong(3, entity.type.toLong())
      }
    }
  }

  /**
   * This asks for a writable connection inside a transaction, so an error partway through the list
   * rolls back the rows already inserted in this call.
   */
  public override suspend fun save(list: List<PopularCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    insertPopularCategories(this@PopularCategoriesDao_Impl,
        list, _connection)
  }

  /**
   * Deletes popular entries of every type; rows in categories are left untouched.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllPopularCategories(_connection)
  }

  /**
   * No query runs until the Flow is collected. After that, any change to either listed table
   * reruns the query and emits a new list, so editing categories alone also triggers an emission.
   */
  public override fun getFlow(type: Int): Flow<List<CategoryEntity>> {
    return createFlow(__db, false, arrayOf("popular_categories", "categories")) { _connection ->
      queryPopularCategories(type, _connection)
    }
  }

  public companion object {
    @JvmStatic
    private fun insertPopularCategories(
      _this: PopularCategoriesDao_Impl,
      list: List<PopularCategoryEntity>,
      _connection: SQLiteConnection,
    ): Unit = savePopularCategories(_this, list, _connection)

    @JvmStatic
    private fun deleteAllPopularCategories(_connection: SQLiteConnection): Unit = executeClear("DELETE FROM popular_categories", _connection)

    /**
     * Returns only categories that have a popular entry of the given type, ordered by the popular
     * entry's sort_order rather than the category's own. For example, for type 2 with entries (id
     * 5, order 1) and (id 3, order 0), the result is category 3 and then category 5.
     */
    @JvmStatic
    private fun queryPopularCategories(type: Int, _connection: SQLiteConnection):
        List<CategoryEntity> = readPopularCategories("SELECT categories.* FROM popular_categories \n        INNER JOIN categories ON popular_categories.id = categories.id \n        WHERE popular_categories.type = ? ORDER BY popular_categories.sort_order\n        ", type, _connection)

    @JvmStatic
    private fun executeClear(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it to completion. The finally block closes
        // the statement even if the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun readPopularCategories(
      _sql: String,
      type: Int,
      _connection: SQLiteConnection,
    ): List<CategoryEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binds the single placeholder in the WHERE clause.
        _stmt.bindLong(1, type.toLong())
        // Each index is looked up by name once, before the loop. A missing column throws here
        // instead of silently reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentCategoryId: Int = getColumnIndexOrThrow(_stmt, "parent_category_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfTobacco: Int = getColumnIndexOrThrow(_stmt, "tobacco")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          // toInt keeps only the low 32 bits, so a stored value outside the Int range comes back
          // changed.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParentCategoryId: Int = _stmt.getLong(_columnIndexOfParentCategoryId).toInt()
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpIcon: String = _stmt.getText(_columnIndexOfIcon)
          val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpLevel: Int = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          // Booleans are stored as integers; any nonzero value, such as 2, reads as true.
          val _tmpTobacco: Boolean = _stmt.getLong(_columnIndexOfTobacco).toInt() != 0
          val _tmpAdult: Boolean = _stmt.getLong(_columnIndexOfAdult).toInt() != 0
          _result.add(CategoryEntity(_tmpId, _tmpParentCategoryId, _tmpTitle, _tmpIcon, _tmpImageUrl, _tmpLevel, _tmpSortOrder, _tmpTobacco, _tmpAdult))
        }
        // When no row matches, the result is an empty list, not null.
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun savePopularCategories(
      _this: PopularCategoriesDao_Impl,
      list: List<PopularCategoryEntity>,
      _connection: SQLiteConnection,
    ) {
      // Inserts each entity with the shared adapter on the connection of the surrounding
      // transaction.
      _this.__insertAdapterOfPopularCategoryEntity.insert(_connection, list)
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
