package ua.com.garralor.ciamfeedback.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.ciamfeedback.repo.local.db.entity.SubCategoryEntity

@Suppress("CanBeVal", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier", "SpellCheckingInspection")
public class SubCategoryDao_Impl(
  private val __db: RoomDatabase,
) : SubCategoryDao() {
  private val __insertAdapterOfSubCategoryEntity: EntityInsertAdapter<SubCategoryEntity> = object :
      EntityInsertAdapter<SubCategoryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sub_categories` (`id`,`title`,`priority`,`reason`,`parent_category_id`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SubCategoryEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.priority)
      statement.bindText(4, entity.reason)
      statement.bindLong(5, entity.parentCategoryId)
    }
  }

  public override suspend fun insertSubCategories(list: List<SubCategoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubCategoryEntity.insert(_connection, list)
  }

  public override fun getSubCategoriesFlow(categoryId: Long): Flow<List<SubCategoryEntity>> {
    val _sql: String = "SELECT * FROM sub_categories where parent_category_id = ?"
    return createFlow(__db, false, arrayOf("sub_categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, categoryId)
        val _result: MutableList<SubCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSubCategory(id: Long): SubCategoryEntity {
    val _sql: String = "SELECT * FROM sub_categories where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        if (_stmt.step()) {
          readEntity(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'ua.com.garralor.ciamfeedback.repo.local.db.entity.SubCategoryEntity'.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearSubCategories(): Unit {
    val _sql: String = "DELETE FROM sub_categories"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readEntity(_stmt: SQLiteStatement): SubCategoryEntity = SubCategoryEntity(
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "priority")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "reason")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "parent_category_id")),
  )

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
