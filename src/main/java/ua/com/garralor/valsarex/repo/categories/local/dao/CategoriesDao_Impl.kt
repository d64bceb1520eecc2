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
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryWithChildrenEntity

/**
 * Room's implementation of CategoriesDao (the categories table), in the form Room generates.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CategoriesDao_Impl(
  __db: RoomDatabase,
) : CategoriesDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity> = object : EntityInsertAdapter<CategoryEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `categories` (`id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.parentId.toLong())
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.icon)
      statement.bindText(5, entity.image)
      statement.bindLong(6, entity.level.toLong())
      statement.bindLong(7, entity.sortOrder.toLong())
      statement.bindLong(8, if (entity.tobacco) 1L else 0L)
      statement.bindLong(9, if (entity.adult) 1L else 0L)
    }
  }

  public override suspend fun saveCategories(list: List<CategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insert(_connection, list)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM categories")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getCategory(id: Int): CategoryEntity? = performSuspending(__db, true, false) { _connection ->
    query(_connection, "SELECT * FROM categories WHERE id = ?") { it.bindLong(1, id.toLong()) }.firstOrNull()
  }

  public override fun getCategoryFlow(id: Int): Flow<CategoryEntity> = createFlow(__db, false, arrayOf("categories")) { _connection ->
    query(_connection, "SELECT * FROM categories WHERE id = ?") { it.bindLong(1, id.toLong()) }.firstOrNull()
        ?: error("Query returned empty result set: categories $id")
  }

  public override suspend fun getCategories(ids: List<Int>): List<CategoryEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql = "SELECT * FROM categories WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
    query(_connection, _sql) { _stmt -> ids.forEachIndexed { i, item -> _stmt.bindLong(i + 1, item.toLong()) } }
  }

  public override fun getCategoriesFlow(level: Int, parentId: Int): Flow<List<CategoryEntity>> = createFlow(__db, false, arrayOf("categories")) { _connection ->
    query(_connection, LEVEL_QUERY) { bindLevel(it, level, parentId) }
  }

  /**
   * The children are read with one more query per parent, inside the same connection, as Room
   * does for a @Relation.
   */
  public override fun getCategoriesWithChildrenFlow(level: Int, parentId: Int): Flow<List<CategoryWithChildrenEntity>> = createFlow(__db, true, arrayOf("categories")) { _connection ->
    query(_connection, LEVEL_QUERY) { bindLevel(it, level, parentId) }.map { category ->
      val children = query(_connection, "SELECT * FROM categories WHERE parent_category_id = ?") { it.bindLong(1, category.id.toLong()) }
      CategoryWithChildrenEntity(category, children)
    }
  }

  public override suspend fun getChildCategoriesCount(id: Int): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM categories WHERE parent_category_id = ?")
    try {
      _stmt.bindLong(1, id.toLong())
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    private const val LEVEL_QUERY: String = "SELECT * FROM categories WHERE level = ? AND (? = -1 OR parent_category_id = ?) ORDER BY sort_order"

    private fun bindLevel(_stmt: SQLiteStatement, level: Int, parentId: Int) {
      _stmt.bindLong(1, level.toLong())
      _stmt.bindLong(2, parentId.toLong())
      _stmt.bindLong(3, parentId.toLong())
    }

    private fun query(
      _connection: SQLiteConnection,
      _sql: String,
      bind: (SQLiteStatement) -> Unit,
    ): List<CategoryEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bind(_stmt)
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
          _result.add(
            CategoryEntity(
              _stmt.getLong(_columnIndexOfId).toInt(),
              _stmt.getLong(_columnIndexOfParentCategoryId).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfIcon),
              _stmt.getText(_columnIndexOfImageUrl),
              _stmt.getLong(_columnIndexOfLevel).toInt(),
              _stmt.getLong(_columnIndexOfSortOrder).toInt(),
              _stmt.getLong(_columnIndexOfTobacco).toInt() != 0,
              _stmt.getLong(_columnIndexOfAdult).toInt() != 0,
            )
          )
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
