/*
 * Implements a Room data-access object for the product_similars link table, which pairs a product
 * article with the articles of similar products. Writes go through an insert adapter and a
 * parameterised DELETE, and a lookup returns the similar articles linked to a set of product
 * articles. The main read is a Flow that joins the links to products and rebuilds each product row
 * with its category, wholesale tiers, bundle options and bundle option values. That read runs its
 * query twice: one pass gathers keys, four private fetchers load the related rows in bulk on the
 * same connection, and a second pass assembles results from the filled maps.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.local.MoneyRoomConverter
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity
import ua.com.garralor.valsarex.repo.common.local.db.ProductStockRoomConverter
import ua.com.garralor.valsarex.repo.common.local.db.ProductTypeRoomConverter
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionValueEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSimilarEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

/**
 * Keeps the database and one insert adapter; every method gets its connection through Room's
 * performSuspending or createFlow helpers instead of holding a connection itself.
 */
public class ProductSimilarDao_Impl(
  __db: RoomDatabase,
) : ProductSimilarDao {
  /**
   * The constructor's database; every query and the flow run against it.
   */
  private val __db: RoomDatabase

  /**
   * Used only by saveSimilarProducts to write a whole list of link rows in one call.
   */
  private val __insertAdapterOfProductSimilarEntity: EntityInsertAdapter<ProductSimilarEntity>

  /**
   * Both fields are assigned once here, so they are set before any method can run.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProductSimilarEntity = ProductSimilarDaoImplClosure()
  }

  /**
   * Writes every entity in the list inside one write transaction (read-only false, transaction
   * true), so an exception part way through rolls back the rows already inserted in this call.
   */
  public override suspend fun saveSimilarProducts(item: List<ProductSimilarEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfProductSimilarEntity.insert(_connection, item)
    }
  }

  /**
   * Removes every link whose product_article equals the given article, in a write transaction; an
   * article with no links deletes nothing and raises no error.
   */
  public override suspend fun clearSimilars(article: String) {
    val _sql: String = "DELETE FROM product_similars WHERE product_article = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are numbered from 1, so the single placeholder takes index 1.
        _stmt.bindText(_argIndex, article)
        // One step runs the DELETE; it yields no rows, so the return value of step is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the similar_product_article of each link row whose product_article is in the list,
   * read-only and outside a transaction. There is no DISTINCT, so an article linked from two of
   * the given products appears twice, and row order is whatever SQLite returns.
   */
  public override suspend fun getArticlesInUse(articles: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT similar_product_article FROM product_similars WHERE product_article IN (")
    val _inputSize: Int = articles.size
    // Adds one ? per input article, comma separated, so three articles give IN (?,?,?); this count
    // must match the binding loop below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds in list order to indices 1 to n, lining up with the placeholders built above.
        for (_item: String in articles) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        // Each successful step is one row; column 0 is the only selected column.
        while (_stmt.step()) {
          val _item_1: String
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the products linked as similar to the given article, each with its relations, and reruns
   * whenever an observed table changes; the true argument runs each query in a transaction, so
   * links and relation tables are read as one consistent state.
   */
  public override fun getSimilarProductsFlow(article: String): Flow<List<RelationProductEntity>> {
    // Names every table the main query or its relation fetchers read, so a change to wholesale
    // tiers or bundle data also triggers a new emission, not only changes to links or products.
    val _observedTableNames: Array<String> = arrayOf(
      "categories",
      "product_wholesale",
      "product_bundle_options",
      "product_bundle_option_values",
      "product_similars",
      "products",
    )
    // The block receives a connection and returns the list the flow emits; it runs on collection
    // and again after each change to an observed table.
    return createFlow(__db, true, _observedTableNames) { _connection ->
      val _sql: String = "SELECT products.* FROM product_similars LEFT JOIN products ON product_similars.similar_product_article = products.article WHERE product_similars.product_article = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        // Each index is resolved once by name before stepping; a column missing from the result
        // makes getColumnIndexOrThrow throw and the emission fails.
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfParentArticle: Int = getColumnIndexOrThrow(_stmt, "parent_article")
        val _columnIndexOfDefaultArticle: Int = getColumnIndexOrThrow(_stmt, "default_article")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAvailability: Int = getColumnIndexOrThrow(_stmt, "availability")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
        val _columnIndexOfImmediateRebate: Int = getColumnIndexOrThrow(_stmt, "immediate_rebate")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfQtyDecimal: Int = getColumnIndexOrThrow(_stmt, "qty_decimal")
        val _columnIndexOfMinSaleQty: Int = getColumnIndexOrThrow(_stmt, "min_sale_qty")
        val _columnIndexOfRatingSummary: Int = getColumnIndexOrThrow(_stmt, "rating_summary")
        val _columnIndexOfReviewCount: Int = getColumnIndexOrThrow(_stmt, "review_count")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
        val _columnIndexOfAllowNp: Int = getColumnIndexOrThrow(_stmt, "allow_np")
        val _columnIndexOfHasCashback: Int = getColumnIndexOrThrow(_stmt, "has_cashback")
        val _columnIndexOfAdditionalCashback: Int = getColumnIndexOrThrow(_stmt, "additional_cashback")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfCredit: Int = getColumnIndexOrThrow(_stmt, "credit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfUomId: Int = getColumnIndexOrThrow(_stmt, "uom_id")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "last_update")
        // Filled during the first pass: category ids map to null until fetched, and each article
        // maps to an empty list that the fetchers append to.
        val _collectionCategory: LongSparseArray<CategoryEntity?> = LongSparseArray()
        val _collectionWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> = ArrayMap()
        val _collectionBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> = ArrayMap()
        val _collectionBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> = ArrayMap()
        // First pass only collects the relation keys; rows are read again after the relations are loaded.
        while (_stmt.step()) {
          // The category id is checked for NULL first because getLong on a NULL column returns 0,
          // which would become a bogus key 0.
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // Rows without a category id add no key, so they skip the category fetch and get a null
          // category later.
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
          // The containsKey check keeps the first list for an article seen in several rows, so
          // each distinct article gets exactly one list.
          if (!_collectionWholesale.containsKey(_tmpKey_1)) {
            _collectionWholesale.put(_tmpKey_1, mutableListOf())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionBundleOptions.containsKey(_tmpKey_2)) {
            _collectionBundleOptions.put(_tmpKey_2, mutableListOf())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionBundleOptionValues.containsKey(_tmpKey_3)) {
            _collectionBundleOptionValues.put(_tmpKey_3, mutableListOf())
          }
        }
        // Rewinds the statement so the second loop re-executes the query from the first row; reset
        // leaves the bound article in place.
        _stmt.reset()
        // The fetches must come here, after every key is known and before the second pass reads
        // the maps; each fetcher prepares its own statement on the same connection.
        __fetchCategoriesRelation(_connection, _collectionCategory)
        __fetchWholesaleRelation(_connection, _collectionWholesale)
        __fetchBundleOptionsRelation(_connection, _collectionBundleOptions)
        __fetchBundleOptionValuesRelation(_connection, _collectionBundleOptionValues)
        // Second pass: builds a ProductEntity from each row and attaches the related data gathered
        // above.
        val _result: MutableList<RelationProductEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: RelationProductEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpParentArticle: String?
          if (_stmt.isNull(_columnIndexOfParentArticle)) {
            _tmpParentArticle = null
          } else {
            _tmpParentArticle = _stmt.getText(_columnIndexOfParentArticle)
          }
          val _tmpDefaultArticle: String?
          if (_stmt.isNull(_columnIndexOfDefaultArticle)) {
            _tmpDefaultArticle = null
          } else {
            _tmpDefaultArticle = _stmt.getText(_columnIndexOfDefaultArticle)
          }
          val _tmpType: ProductType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // The type text goes through ProductTypeRoomConverter; if it yields null for a row,
          // checkNotNull throws IllegalStateException and the whole emission fails.
          _tmpType = checkNotNull(ProductTypeRoomConverter.fromDatabase(_tmp))
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpAvailability: Stock
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmp_1 = null
          } else {
            // Integers come back as Long and are narrowed with toInt, which keeps the low 32 bits;
            // a stored 3000000000 would become -1294967296.
            _tmp_1 = _stmt.getLong(_columnIndexOfAvailability).toInt()
          }
          // Availability is required: a null converter result throws here, the same as for the
          // type.
          _tmpAvailability = checkNotNull(ProductStockRoomConverter.fromDatabase(_tmp_1))
          val _tmpPrice: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          val _tmpOldPrice: Int?
          if (_stmt.isNull(_columnIndexOfOldPrice)) {
            _tmpOldPrice = null
          } else {
            _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          }
          val _tmpImmediateRebate: Int?
          if (_stmt.isNull(_columnIndexOfImmediateRebate)) {
            _tmpImmediateRebate = null
          } else {
            _tmpImmediateRebate = _stmt.getLong(_columnIndexOfImmediateRebate).toInt()
          }
          val _tmpDiscount: Int?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
          }
          val _tmpQtyDecimal: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfQtyDecimal)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfQtyDecimal).toInt()
          }
          // SQLite has no boolean type; 0 maps to false, any other number such as 2 maps to true,
          // and a NULL column stays null.
          _tmpQtyDecimal = _tmp_2?.let { it != 0 }
          val _tmpMinSaleQty: Float?
          if (_stmt.isNull(_columnIndexOfMinSaleQty)) {
            _tmpMinSaleQty = null
          } else {
            // Real columns are read as Double and narrowed to Float, so digits beyond about seven
            // significant ones are lost.
            _tmpMinSaleQty = _stmt.getDouble(_columnIndexOfMinSaleQty).toFloat()
          }
          val _tmpRatingSummary: Float?
          if (_stmt.isNull(_columnIndexOfRatingSummary)) {
            _tmpRatingSummary = null
          } else {
            _tmpRatingSummary = _stmt.getDouble(_columnIndexOfRatingSummary).toFloat()
          }
          val _tmpReviewCount: Int?
          if (_stmt.isNull(_columnIndexOfReviewCount)) {
            _tmpReviewCount = null
          } else {
            _tmpReviewCount = _stmt.getLong(_columnIndexOfReviewCount).toInt()
          }
          val _tmpDeepLink: String?
          if (_stmt.isNull(_columnIndexOfDeepLink)) {
            _tmpDeepLink = null
          } else {
            _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink)
          }
          val _tmpAllowNp: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfAllowNp)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfAllowNp).toInt()
          }
          _tmpAllowNp = _tmp_3?.let { it != 0 }
          val _tmpHasCashback: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasCashback)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
          }
          _tmpHasCashback = _tmp_4?.let { it != 0 }
          val _tmpAdditionalCashback: String?
          if (_stmt.isNull(_columnIndexOfAdditionalCashback)) {
            _tmpAdditionalCashback = null
          } else {
            _tmpAdditionalCashback = _stmt.getText(_columnIndexOfAdditionalCashback)
          }
          val _tmpAdult: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfAdult)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfAdult).toInt()
          }
          _tmpAdult = _tmp_5?.let { it != 0 }
          val _tmpCredit: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCredit).toInt()
          }
          _tmpCredit = _tmp_6?.let { it != 0 }
          val _tmpCategoryId: Int?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            // The same column feeds the Long category key; here it is narrowed to Int for the
            // entity field.
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          }
          val _tmpBrand: String?
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpUomId: Int?
          if (_stmt.isNull(_columnIndexOfUomId)) {
            _tmpUomId = null
          } else {
            _tmpUomId = _stmt.getLong(_columnIndexOfUomId).toInt()
          }
          val _tmpLastUpdate: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null
          } else {
            _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate)
          }
          // Arguments are positional and must follow the ProductEntity constructor order; swapping
          // two fields of the same type there would shift values without a compile error.
          val _tmpProductEntity: ProductEntity = ProductEntity(_tmpArticle, _tmpParentArticle,
              _tmpDefaultArticle, _tmpType, _tmpTitle, _tmpImageUrl, _tmpDescription,
              _tmpAvailability, _tmpPrice, _tmpOldPrice, _tmpImmediateRebate, _tmpDiscount,
              _tmpQtyDecimal, _tmpMinSaleQty, _tmpRatingSummary, _tmpReviewCount, _tmpDeepLink,
              _tmpAllowNp, _tmpHasCashback, _tmpAdditionalCashback, _tmpAdult, _tmpCredit,
              _tmpCategoryId, _tmpBrand, _tmpHash, _tmpUomId, _tmpLastUpdate)
          val _tmpCategory: CategoryEntity?
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
          }
          _tmpCategory = if (_tmpKey_4 != null) {
            _collectionCategory.get(_tmpKey_4)
          } else {
            null
          }
          val _tmpWholesale: List<ProductWholesaleEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
          // getValue cannot miss because the first pass made an entry for every article read from
          // this same statement; rows repeating an article receive the same list object.
          _tmpWholesale = _collectionWholesale.getValue(_tmpKey_5)
          val _tmpBundleOptions: List<ProductBundleOptionEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptions = _collectionBundleOptions.getValue(_tmpKey_6)
          val _tmpBundleOptionValues: List<ProductBundleOptionValueEntity>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionValues = _collectionBundleOptionValues.getValue(_tmpKey_7)
          // One result item per query row combines the product with its four relations.
          _item_1 = RelationProductEntity(_tmpProductEntity, _tmpCategory, _tmpWholesale,
              _tmpBundleOptions, _tmpBundleOptionValues)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces each null value in the map with the CategoryEntity whose id equals its key; keys
   * without a matching category row stay null.
   */
  private fun __fetchCategoriesRelation(_connection: SQLiteConnection,
      _map: LongSparseArray<CategoryEntity?>) {
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // Room's helper splits the map into chunks of at most 999 keys, calls this method on each
      // and copies the results back into _map; 2500 keys would take three queries of 999, 999 and
      // 502.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchCategoriesRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // LongSparseArray keeps its keys sorted, and keyAt walks them by position, binding key i as
      // parameter i+1.
      for (i in 0 until _map.size()) {
        _stmt.bindLong(_argIndex, _map.keyAt(i))
        _argIndex++
      }
      // The SELECT list has a fixed order, so column positions are constants here; id is column 0.
      val _columnIndexOfId: Int = 0
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // Without the key column no row could be matched to a requested key, so the method returns
      // and every value stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentCategoryId: Int = 1
      val _columnIndexOfTitle: Int = 2
      val _columnIndexOfIcon: Int = 3
      val _columnIndexOfImageUrl: Int = 4
      val _columnIndexOfLevel: Int = 5
      val _columnIndexOfSortOrder: Int = 6
      val _columnIndexOfTobacco: Int = 7
      val _columnIndexOfAdult: Int = 8
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only rows whose id was requested are stored; when chunked, _map is the current chunk,
        // not the full set.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParentCategoryId: Int
          _tmpParentCategoryId = _stmt.getLong(_columnIndexOfParentCategoryId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpTobacco: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfTobacco).toInt()
          _tmpTobacco = _tmp != 0
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp_1 != 0
          // Putting under the same key overwrites the null placeholder left by the first pass.
          _map.put(_tmpKey, CategoryEntity(_tmpId, _tmpParentCategoryId, _tmpTitle, _tmpIcon,
              _tmpImageUrl, _tmpLevel, _tmpSortOrder, _tmpTobacco, _tmpAdult))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each article's list every product_wholesale row with that article; articles with no
   * tiers keep their empty list.
   */
  private fun __fetchWholesaleRelation(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The true flag marks the values as collections, so the helper merges each chunk's filled
      // lists back per article; splitting follows the same 999-key rule as for categories.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchWholesaleRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `article`,`qty`,`price` FROM `product_wholesale` WHERE `article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binding iterates the same key set whose size set the placeholder count, so indices 1 to n
      // line up with the ? marks.
      for (_item: String in __mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfArticle: Int = 0
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfQty: Int = 1
      val _columnIndexOfPrice: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The lookup returns the list stored in the map, so appending here is what the flow's
        // second pass later reads.
        val _tmpRelation: MutableList<ProductWholesaleEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductWholesaleEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpPrice: Int
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          _item_1 = ProductWholesaleEntity(_tmpArticle, _tmpQty, _tmpPrice)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each article's list with its product_bundle_options rows, matched on parent_article,
   * which holds the product article rather than an option id.
   */
  private fun __fetchBundleOptionsRelation(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchBundleOptionsRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in __mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfParentArticle: Int = 0
      // Same safeguard as in the category fetch: without parent_article no row can be placed, so
      // the lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 1
      val _columnIndexOfLabel: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ProductBundleOptionEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductBundleOptionEntity
          val _tmpParentArticle: String
          _tmpParentArticle = _stmt.getText(_columnIndexOfParentArticle)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          _item_1 = ProductBundleOptionEntity(_tmpParentArticle, _tmpId, _tmpLabel)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each article's list with every product_bundle_option_values row whose parent_article
   * matches; values of all options of one product share a single list, each item keeping its
   * parent_option_id.
   */
  private fun __fetchBundleOptionValuesRelation(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchBundleOptionValuesRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default` FROM `product_bundle_option_values` WHERE `parent_article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in __mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfParentArticle: Int = 0
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentOptionId: Int = 1
      val _columnIndexOfId: Int = 2
      val _columnIndexOfArticle: Int = 3
      val _columnIndexOfImage: Int = 4
      val _columnIndexOfLabel: Int = 5
      val _columnIndexOfQty: Int = 6
      val _columnIndexOfQtyDecimal: Int = 7
      val _columnIndexOfMinSaleQty: Int = 8
      val _columnIndexOfQtyChangeable: Int = 9
      val _columnIndexOfPrice: Int = 10
      val _columnIndexOfDefault: Int = 11
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ProductBundleOptionValueEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductBundleOptionValueEntity
          val _tmpParentArticle: String
          _tmpParentArticle = _stmt.getText(_columnIndexOfParentArticle)
          val _tmpParentOptionId: Int
          _tmpParentOptionId = _stmt.getLong(_columnIndexOfParentOptionId).toInt()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpQty: Float
          // The quantity is a real column narrowed to Float; it is read the same way whatever
          // qty_decimal holds.
          _tmpQty = _stmt.getDouble(_columnIndexOfQty).toFloat()
          val _tmpQtyDecimal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfQtyDecimal).toInt()
          _tmpQtyDecimal = _tmp != 0
          val _tmpMinSaleQty: Float
          _tmpMinSaleQty = _stmt.getDouble(_columnIndexOfMinSaleQty).toFloat()
          val _tmpQtyChangeable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfQtyChangeable).toInt()
          _tmpQtyChangeable = _tmp_1 != 0
          // Price is read as a nullable Int and then turned into Money by MoneyRoomConverter.
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          val _tmpPrice: Money?
          _tmpPrice = MoneyRoomConverter.fromDatabase(_tmp_2)
          // Price is required on each value: if the converter yields null, this exception ends the
          // fetch and with it the flow's current query.
          if (_tmpPrice == null) {
            throw IllegalStateException("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          }
          val _tmpDefault: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDefault).toInt()
          _tmpDefault = _tmp_3 != 0
          _item_1 = ProductBundleOptionValueEntity(_tmpParentArticle, _tmpParentOptionId, _tmpId,
              _tmpArticle, _tmpImage, _tmpLabel, _tmpQty, _tmpQtyDecimal, _tmpMinSaleQty,
              _tmpQtyChangeable, _tmpPrice, _tmpDefault)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Every converter here is called directly on its object, so the database has no converter
   * instances to supply and the list is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
