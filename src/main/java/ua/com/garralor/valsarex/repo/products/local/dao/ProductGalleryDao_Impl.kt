/*
 * Stores and reads the image list for each product article in the product_galleries table through
 * Room. Each write runs performSuspending on a write connection inside a transaction, while
 * getImagesFlow wraps its query in a Flow that Room runs again whenever product_galleries changes.
 * The two insert adapters share one column binding and differ only in conflict handling: save
 * replaces clashing rows and insertOrIgnore keeps them.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

import ua.com.garralor.valsarex.repo.products.local.entity.ProductImageEntity

internal class ProductGalleryDao_Impl(
    private val __db: RoomDatabase
) : ProductGalleryDao {
  /**
   * Used by save; INSERT OR REPLACE drops any row that clashes on a unique key and writes the new
   * one.
   */
  private val __insertAdapterOfProductImageEntity: EntityInsertAdapter<ProductImageEntity> =
      object : EntityInsertAdapter<ProductImageEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `product_galleries` (`image`,`sort_order`,`product_article`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ProductImageEntity) {
      // Parameter indexes are 1-based and follow the column order in createQuery.
      statement.bindText(1, entity.image)
      statement.bindLong(2, entity.sortOrder.toLong())
      statement.bindText(3, entity.article)
    }
  }

  /**
   * Used by insertOrIgnore; a clashing row is left unchanged and the new entity is skipped.
   */
  private val __insertAdapterOfProductImageEntity_1: EntityInsertAdapter<ProductImageEntity> =
      object : EntityInsertAdapter<ProductImageEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `product_galleries` (`image`,`sort_order`,`product_article`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ProductImageEntity) {
      statement.bindText(1, entity.image)
      statement.bindLong(2, entity.sortOrder.toLong())
      statement.bindText(3, entity.article)
    }
  }

  /**
   * Removes the images of every article not in articlesInUse, so only the images of current
   * products remain.
   */
  public override suspend fun delete(articlesInUse: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
        append("DELETE FROM product_galleries WHERE product_galleries.product_article NOT IN (")
        val _inputSize: Int = articlesInUse.size
        // Adds one placeholder per article, so two articles give NOT IN (?,?); an empty list gives
        // NOT IN (), which SQLite treats as true, so every row is deleted.
        appendPlaceholders(this, _inputSize)
        append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Binds the articles in list order to the placeholders, starting at index 1.
      for (_item: String in articlesInUse) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  public override suspend fun delete(article: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM product_galleries WHERE product_galleries.product_article = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, article)
      _stmt.step()
    }
  }

  public override fun getImagesFlow(article: String): Flow<List<String>> {
    val _sql: String = "SELECT image FROM product_galleries WHERE product_galleries.product_article = ? ORDER BY sort_order"
    // Watches only product_galleries, so a change to another table does not make the flow emit
    // again.
    return createFlow(__db, false, arrayOf("product_galleries"), { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        val _result: MutableList<String> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so the list keeps
        // the sort_order ordering.
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      }
    })
  }

  public override suspend fun insertOrIgnore(entities: List<ProductImageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductImageEntity_1.insert(_connection, entities)
  }

  public override suspend fun save(entities: List<ProductImageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductImageEntity.insert(_connection, entities)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
