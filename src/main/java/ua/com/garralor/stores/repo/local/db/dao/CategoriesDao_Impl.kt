package ua.com.garralor.stores.repo.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.stores.repo.local.db.entity.CategoryEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CategoriesDao_Impl(
  __db: RoomDatabase,
) : CategoriesDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  private val __updateAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `categories` (`uuid`,`name`,`image`,`color`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.image)
        statement.bindText(4, entity.color)
      }
    }
    this.__updateAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      public override fun createQuery(): String = "UPDATE OR IGNORE `categories` SET `uuid` = ?,`name` = ?,`image` = ?,`color` = ? WHERE `uuid` = ?"

      public override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.image)
        statement.bindText(4, entity.color)
        statement.bindText(5, entity.uuid)
      }
    }
  }

  public override fun getCategoriesFlow(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM categories"
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          _item = CategoryEntity(_tmpUuid,_tmpName,_tmpImage,_tmpColor)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCategory(id: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM categories WHERE uuid LIKE ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _result: CategoryEntity?
        if (_stmt.step()) {
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          _result = CategoryEntity(_tmpUuid,_tmpName,_tmpImage,_tmpColor)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  @JvmSuppressWildcards
  public override fun insertOrIgnore(items: List<CategoryEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insertAndReturnIdsList(_connection, items)
  }

  public override fun update(items: List<CategoryEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfCategoryEntity.handleMultiple(_connection, items)
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
