/*
 * Room implementation of ProductAttributesDao over a RoomDatabase. Inserts go through
 * ProductAttributeInsertAdapter, and deletes run as prepared statements; both run inside a write
 * transaction via performSuspending. Each read builds a Flow with createFlow that re-runs its
 * query whenever product_attributes or products change. The query maps every row into
 * ProductAttributeEntity through looked-up column indexes and closes the statement in finally.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity

@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION_REPRESENTATION", "USELESS_IS_CHECK",
)
public class ProductAttributesDao_Impl(
    private val __db: RoomDatabase,
) : ProductAttributesDao {
  /**
   * Reused for every saveProductAttributes call. Its INSERT OR REPLACE statement makes a row that
   * clashes on a unique or primary key overwrite the stored one.
   */
  private val __insertAdapterOfProductAttributeEntity:
      EntityInsertAdapter<ProductAttributeEntity> = ProductAttributeInsertAdapter()

  /**
   * The flags mean not read-only and in a transaction, so a failing insert partway through the
   * list rolls back the rows already written in this call.
   */
  public override suspend fun saveProductAttributes(entities: List<ProductAttributeEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductAttributeEntity.insert(_connection, entities)
  }

  public override fun getVariantsFlow(parentArticle: String): Flow<List<ProductAttributeEntity>> {
    val _sql: String = """
        |
        |        SELECT product_attributes.* FROM product_attributes 
        |        INNER JOIN products ON products.article = product_attributes.product_article
        |        WHERE products.parent_article = ? 
        |        ORDER BY product_attributes.sort_order
        |        
        """.trimMargin()
    // The query does not run in a transaction. The table array makes Room's invalidation tracking
    // re-emit the list when either table changes, since the join reads both.
    return createFlow(__db, false, arrayOf("product_attributes", "products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentArticle)
        // Indexes are resolved once per run before stepping, and a missing column throws rather
        // than reading a wrong position.
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "product_article")
        val _result: MutableList<ProductAttributeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductAttributeEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpSortOrder: Int
          // sort_order is read as a Long and narrowed with toInt, which keeps only the low 32 bits
          // of out-of-range values.
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          _item = ProductAttributeEntity(_tmpCode,_tmpTitle,_tmpValue,_tmpSortOrder,_tmpArticle)
          _result.add(_item)
        }
        // An empty result set yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getVariantsFlow, but the WHERE clause filters on the attribute's
   * own product_article.
   */
  public override fun getAttributesFlow(article: String): Flow<List<ProductAttributeEntity>> {
    val _sql: String = """
        |SELECT product_attributes.* FROM product_attributes 
        |        INNER JOIN products ON products.article = product_attributes.product_article
        |        WHERE product_attributes.product_article = ? 
        |        ORDER BY product_attributes.sort_order
        |        
        """.trimMargin()
    // Watches both joined tables, so the list is re-emitted when the product row appears or
    // disappears, not only when attributes change.
    return createFlow(__db, false, arrayOf("product_attributes", "products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "product_article")
        val _result: MutableList<ProductAttributeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductAttributeEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          _item = ProductAttributeEntity(_tmpCode,_tmpTitle,_tmpValue,_tmpSortOrder,_tmpArticle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built before the transaction because the placeholder count depends on the list. For
   * [A, B] it becomes NOT IN (?,?), with A bound at 1 and B at 2.
   */
  public override suspend fun clearProductAttributes(productArticles: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM product_attributes WHERE product_article NOT IN (")
    val _inputSize: Int = productArticles.size
    // With size 0 nothing is appended, leaving NOT IN (), which matches every row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order follows list order; the placeholders are positional, so the indexes must
        // start at 1 and rise by one.
        for (_item: String in productArticles) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // step runs the DELETE once; its return value is not needed for a statement that yields no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is fixed with one placeholder, so it is built inside the transaction block.
   */
  public override suspend fun clearProductAttributes(productArticle: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM product_attributes WHERE product_article = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, productArticle)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getCartAttributesFlow(article: String): Flow<List<ProductAttributeEntity>> {
    val _sql: String = """
        |
        |        SELECT product_attributes.* FROM product_attributes 
        |        INNER JOIN products ON products.article = product_attributes.product_article
        |        WHERE product_attributes.product_article = ? AND products.parent_article IS NOT NULL
        |        ORDER BY product_attributes.sort_order
        |        
        """.trimMargin()
    // Also watches products, so the result changes when a product's parent_article is set or
    // cleared.
    return createFlow(__db, false, arrayOf("product_attributes", "products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sort_order")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "product_article")
        val _result: MutableList<ProductAttributeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductAttributeEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          _item = ProductAttributeEntity(_tmpCode,_tmpTitle,_tmpValue,_tmpSortOrder,_tmpArticle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed because every mapped column is a String or an Int.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
