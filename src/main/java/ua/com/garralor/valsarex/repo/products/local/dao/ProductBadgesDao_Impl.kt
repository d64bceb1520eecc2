/*
 * Room implementation of ProductBadgesDao. saveBudges inserts through ProductBadgeInsertAdapter in
 * a write transaction, and clearBadges deletes one article's rows the same way. Both getBadgesFlow
 * overloads return Flows that watch product_badgets, re-run on its changes, and map rows into
 * ProductBadgeEntity by looked-up column index, closing the statement in finally.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBadgeEntity

@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION_REPRESENTATION", "USELESS_IS_CHECK",
)
public class ProductBadgesDao_Impl(
    private val __db: RoomDatabase,
) : ProductBadgesDao {
  /**
   * Holds the INSERT OR REPLACE text and binding for badges and is shared by every saveBudges
   * call.
   */
  private val __insertAdapterOfProductBadgeEntity: EntityInsertAdapter<ProductBadgeEntity> =
      ProductBadgeInsertAdapter()

  /**
   * Because the whole list is inserted in one transaction, a failure partway through leaves none
   * of this call's rows saved.
   */
  public override suspend fun saveBudges(item: List<ProductBadgeEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductBadgeEntity.insert(_connection, item)
  }

  public override fun getBadgesFlow(article: String, limit: Int): Flow<List<ProductBadgeEntity>> {
    val _sql: String = "SELECT * FROM product_badgets WHERE product_article = ? LIMIT ?"
    // Not run in a transaction. Only product_badgets is watched, since the query reads no other
    // table.
    return createFlow(__db, false, arrayOf("product_badgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        // The second placeholder belongs to LIMIT, so the index is set to 2 directly.
        _argIndex = 2
        // The Int limit is bound as a long integer parameter; for example, a limit of 3 yields at
        // most three badges per emission.
        _stmt.bindLong(_argIndex, limit.toLong())
        // SELECT * decides the column order, so values are read through these looked-up indexes
        // rather than through fixed positions.
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "product_article")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _result: MutableList<ProductBadgeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBadgeEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          _item = ProductBadgeEntity(_tmpArticle,_tmpTitle,_tmpImage)
          _result.add(_item)
        }
        // No matching badges give an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as the limited overload, with only the article bound and no cap on rows.
   */
  public override fun getBadgesFlow(article: String): Flow<List<ProductBadgeEntity>> {
    val _sql: String = "SELECT * FROM product_badgets WHERE product_article = ?"
    return createFlow(__db, false, arrayOf("product_badgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "product_article")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _result: MutableList<ProductBadgeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBadgeEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          _item = ProductBadgeEntity(_tmpArticle,_tmpTitle,_tmpImage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and removes only rows whose product_article equals the given
   * article exactly.
   */
  public override suspend fun clearBadges(article: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM product_badgets WHERE product_article = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, article)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * No type converters are needed because every badge column maps to String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
