/*
 * Reads and writes the sale_products list through Room's SQLite connection API, and assembles each
 * listed product with its category, wholesale tiers, bundle options and bundle option values.
 * Clearing and inserting run in a transaction on a writable connection, while the article lookup
 * runs read-only. The product list is a Flow that re-runs querySaleProducts whenever one of the
 * six tables it reads changes. querySaleProducts steps its joined statement twice. The first pass
 * gathers category ids and articles into maps, the four fetchRelation methods fill those maps with
 * IN queries, and the second pass builds RelationProductEntity rows from the filled maps.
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
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

/**
 * Implements ProductSaleDao over one RoomDatabase. Each public method borrows a connection through
 * performSuspending or createFlow rather than holding one, so the instance keeps no per-call state
 * besides the two fields below.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class ProductSaleDao_Impl(
  __db: RoomDatabase,
) : ProductSaleDao {
  /**
   * Every connection handed to the helper methods comes from this database, through
   * performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Writes ProductSaleEntity lists for saveSaleProducts. How rows are bound, and what happens on a
   * conflicting key, is decided inside the adapter, not here.
   */
  private val __insertAdapterOfProductSaleEntity: EntityInsertAdapter<ProductSaleEntity>

  init {
    this.__db = __db
    // Built once per DAO instance and reused for every insert call.
    this.__insertAdapterOfProductSaleEntity = ProductSaleDaoImplClosure()
  }

  /**
   * Deletes every row of sale_products on a writable connection inside a transaction. Because
   * sale_products is one of the tables getSaleProductsFlow watches, its collectors are sent a
   * fresh list, which stays empty until new rows are saved.
   */
  public override suspend fun clearSaleProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _result: Unit = clearSaleProductsStatement(_connection)
  }

  /**
   * Inserts the given entities in one transaction, so an exception part way rolls all of them
   * back. It does not clear old rows first. To replace the list, callers run clearSaleProducts and
   * then this method; since those are two transactions, a flow collector can see the empty list in
   * between.
   */
  public override suspend fun saveSaleProducts(item: List<ProductSaleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    val _result: Unit = insertSaleProducts(this@ProductSaleDao_Impl, item, _connection)
  }

  /**
   * Returns the product_article of every sale_products row, read-only and without a transaction.
   * The SQL has no ORDER BY, so row order is whatever SQLite yields; duplicates are kept, and an
   * empty table gives an empty list.
   */
  public override suspend fun getSaleArticles(): List<String> = performSuspending(__db, true, false) { _connection ->
    val _result: List<String> = querySaleArticles(_connection)
    _result
  }

  public override fun getSaleProductsFlow(): Flow<List<RelationProductEntity>> {
    // This list must name every table read by querySaleProducts and the four fetchRelation
    // methods. A table left out would change in the database without the flow emitting again.
    val _tables: Array<String> = arrayOf("categories", "product_wholesale",
        "product_bundle_options", "product_bundle_option_values", "sale_products", "products")
    // The block runs inside a transaction, so the main select and the relation selects see one
    // consistent state of the database.
    return createFlow(__db, true, _tables) { _connection ->
      querySaleProducts(this@ProductSaleDao_Impl, _connection)
    }
  }

  /**
   * Fills a map whose keys are category ids and whose values start as null, replacing each value
   * with the CategoryEntity read for that id. Ids with no row in categories keep their null, which
   * querySaleProducts passes on as a missing category.
   */
  private fun fetchRelationCategories(
    _connection: SQLiteConnection,
    _map: LongSparseArray<CategoryEntity?>,
  ) {
    // Nothing to look up; returning here also avoids building an IN list with no placeholders.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches
    if (_map.size() > 999) {
      // The false flag marks a single-value relation, where each key maps to one CategoryEntity
      // rather than a list. The helper re-enters this method on smaller maps; for example, 2500
      // keys exceed 999 and are never sent in one statement.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap -> this@ProductSaleDao_Impl.fetchRelationCategories(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SELECT column order must match the fixed indexes 0 to 8 read below; reordering one
    // without the other would read the wrong columns.
    _stringBuilder.append("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    // SQLite bind indexes start at 1, while keyAt counts from 0. For keys 4 and 9, the statement
    // gets ?1 = 4 and ?2 = 9.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    // The finally closes the statement on every exit from the reading code, including the early
    // return below and any exception while stepping rows.
    try {
      // The key column is found by name; -1 would mean the column is absent, and the map is then
      // left unchanged.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the SELECT list above; only the key column is looked up by
      // name.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentCategoryId: Int = 1
      val _columnIndexOfTitle: Int = 2
      val _columnIndexOfIcon: Int = 3
      val _columnIndexOfImageUrl: Int = 4
      val _columnIndexOfLevel: Int = 5
      val _columnIndexOfSortOrder: Int = 6
      val _columnIndexOfTobacco: Int = 7
      val _columnIndexOfAdult: Int = 8
      while (_stmt.step()) {
        // Rows whose id is not a requested key are skipped; a matching row replaces the null
        // placeholder for that id.
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_1: CategoryEntity
          val _tmpId: Int
          // getLong followed by toInt keeps only the low 32 bits, so an id beyond the Int range
          // would change value, while the map key itself stays a Long.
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
          // SQLite has no boolean type: any non-zero integer, such as 1 or 2, reads as true, and 0
          // reads as false.
          _tmpTobacco = _tmp != 0
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp_1 != 0
          _item_1 = CategoryEntity(_tmpId, _tmpParentCategoryId, _tmpTitle, _tmpIcon, _tmpImageUrl,
              _tmpLevel, _tmpSortOrder, _tmpTobacco, _tmpAdult)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each article's list every bundle option value whose parent_article equals that
   * article. querySaleProducts creates these lists empty, so an article with no rows keeps an
   * empty list rather than null.
   */
  private fun fetchRelationBundleOptionValues(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // The true flag tells the helper that the values are lists, which this method fills in place
    // while the helper re-enters it on smaller maps.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> this@ProductSaleDao_Impl.fetchRelationBundleOptionValues(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default` FROM `product_bundle_option_values` WHERE `parent_article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order. Result rows are matched back by their text,
    // so that order does not affect the outcome.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentArticle: Int = 0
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
        // A null list means the row's parent_article is not one of the requested keys, so the row
        // is ignored.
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
          // REAL columns are read as Double and narrowed to Float, so quantities keep only about
          // seven significant digits.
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
          // The price is stored as a nullable integer and turned into Money by MoneyRoomConverter;
          // whatever that converter returns decides whether the row is accepted.
          val _tmpPrice: Money?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          _tmpPrice = MoneyRoomConverter.fromDatabase(_tmp_2)
          // A null Money throws IllegalStateException, so one bad price row fails the whole query
          // instead of being skipped.
          if (_tmpPrice == null) {
            error("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          }
          val _tmpDefault: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDefault).toInt()
          _tmpDefault = _tmp_3 != 0
          _item_1 = ProductBundleOptionValueEntity(_tmpParentArticle, _tmpParentOptionId, _tmpId,
              _tmpArticle, _tmpImage, _tmpLabel, _tmpQty, _tmpQtyDecimal, _tmpMinSaleQty,
              _tmpQtyChangeable, _tmpPrice, _tmpDefault)
          // Each row is appended to the list shared with querySaleProducts, so the results reach
          // the caller without being returned.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same batching and key matching as fetchRelationBundleOptionValues, for each article's
   * product_bundle_options rows; only three columns are read, at fixed indexes 0 to 2.
   */
  private fun fetchRelationBundleOptions(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> this@ProductSaleDao_Impl.fetchRelationBundleOptions(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentArticle: Int = 0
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
   * Collects product_wholesale rows per article, matched on the article column rather than
   * parent_article. Here qty and price are read as plain Int with no converter, unlike the bundle
   * value price.
   */
  private fun fetchRelationWholesale(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> this@ProductSaleDao_Impl.fetchRelationWholesale(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list holds distinct articles because the keys come from the map's key set, so a
    // product repeated in sale_products is looked up once.
    _stringBuilder.append("SELECT `article`,`qty`,`price` FROM `product_wholesale` WHERE `article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfArticle: Int = 0
      val _columnIndexOfQty: Int = 1
      val _columnIndexOfPrice: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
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
   * Holds the SQL steps that keep no state of their own; those needing the insert adapter or the
   * fetchRelation methods take the DAO as _self.
   */
  public companion object {
    /**
     * Returns an empty list, since no converter instance is supplied to this DAO; the converters
     * it uses are called directly by name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun clearSaleProductsStatement(_connection: SQLiteConnection) {
      // Removes all rows, as there is no WHERE clause. A single step runs the DELETE, and the
      // finally releases the statement even if that step throws.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sale_products")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun insertSaleProducts(_self: ProductSaleDao_Impl, item: List<ProductSaleEntity>,
        _connection: SQLiteConnection) {
      // Uses the caller's connection, so the insert shares the transaction opened by
      // saveSaleProducts.
      _self.__insertAdapterOfProductSaleEntity.insert(_connection, item)
    }

    private fun querySaleArticles(_connection: SQLiteConnection): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT sale_products.product_article FROM sale_products")
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the sale product join and attaches the four relations to each row. Results follow
     * sale_products.sort_order, and a sale row whose article has no products row is dropped by the
     * INNER JOIN.
     */
    private fun querySaleProducts(_self: ProductSaleDao_Impl, _connection: SQLiteConnection):
        List<RelationProductEntity> {
      val _sql: String = "SELECT products.* FROM sale_products INNER JOIN products ON product_article = products.article ORDER BY sale_products.sort_order"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because products.* returns them in table order; a missing
        // column throws here instead of reading a wrong index later.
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
        // These maps hold the keys to fetch, each with a placeholder value: null for the category,
        // and an empty list for each of the three list relations.
        val _collectionMainDict: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
        val _collectionDetailRelation: ArrayMap<String, MutableList<ProductWholesaleEntity>> = ArrayMap<String, MutableList<ProductWholesaleEntity>>()
        val _collectionDetailRelation_1: ArrayMap<String, MutableList<ProductBundleOptionEntity>> = ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
        val _collectionDetailRelation_2: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> = ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
        // First pass collects the relation keys, the second one builds the result rows
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // A product with a NULL category_id adds no key, so its category stays null without any
          // lookup.
          if (_tmpKey != null) {
            _collectionMainDict.put(_tmpKey, null)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
          // The containsKey check keeps one list per article even when several rows share that
          // article, so those rows later receive the same list instance.
          if (!_collectionDetailRelation.containsKey(_tmpKey_1)) {
            _collectionDetailRelation.put(_tmpKey_1, mutableListOf<ProductWholesaleEntity>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionDetailRelation_1.containsKey(_tmpKey_2)) {
            _collectionDetailRelation_1.put(_tmpKey_2, mutableListOf<ProductBundleOptionEntity>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionDetailRelation_2.containsKey(_tmpKey_3)) {
            _collectionDetailRelation_2.put(_tmpKey_3, mutableListOf<ProductBundleOptionValueEntity>())
          }
        }
        // Rewinds the statement to its first row while keeping the column indexes found above, so
        // the second loop reads the same rows in the same order without a second prepare.
        _stmt.reset()
        // All relation maps must be filled before the second pass, because that pass only reads
        // them.
        _self.fetchRelationCategories(_connection, _collectionMainDict)
        _self.fetchRelationWholesale(_connection, _collectionDetailRelation as ArrayMap<String, MutableList<ProductWholesaleEntity>>)
        _self.fetchRelationBundleOptions(_connection, _collectionDetailRelation_1 as ArrayMap<String, MutableList<ProductBundleOptionEntity>>)
        _self.fetchRelationBundleOptionValues(_connection, _collectionDetailRelation_2 as ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>)
        val _tmpResult: MutableList<RelationProductEntity> = mutableListOf<RelationProductEntity>()
        // For example, rows A and B that both have category 5 put a single key 5 in the category
        // map. If categories has id 5, both rows get that CategoryEntity; otherwise both get null.
        while (_stmt.step()) {
          val _tmpEntity: ProductEntity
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
          // checkNotNull throws IllegalStateException whenever the converter returns null, so the
          // whole query fails on such a row rather than skipping it.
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
            _tmp_1 = _stmt.getLong(_columnIndexOfAvailability).toInt()
          }
          // The same rule applies to availability: the converter takes a nullable Int, and the
          // entity needs a non-null Stock.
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
          // Nullable booleans keep three states: NULL stays null, 0 is false, and any other
          // integer is true.
          _tmpQtyDecimal = _tmp_2?.let { it != 0 }
          val _tmpMinSaleQty: Float?
          if (_stmt.isNull(_columnIndexOfMinSaleQty)) {
            _tmpMinSaleQty = null
          } else {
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
          _tmpEntity = ProductEntity(_tmpArticle, _tmpParentArticle, _tmpDefaultArticle, _tmpType,
              _tmpTitle, _tmpImageUrl, _tmpDescription, _tmpAvailability, _tmpPrice, _tmpOldPrice,
              _tmpImmediateRebate, _tmpDiscount, _tmpQtyDecimal, _tmpMinSaleQty, _tmpRatingSummary,
              _tmpReviewCount, _tmpDeepLink, _tmpAllowNp, _tmpHasCashback, _tmpAdditionalCashback,
              _tmpAdult, _tmpCredit, _tmpCategoryId, _tmpBrand, _tmpHash, _tmpUomId, _tmpLastUpdate)
          val _tmpCategoryEntity: CategoryEntity?
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // A category id that found no row still maps to null in the dictionary, so get returns
          // null here, just as for a NULL id.
          _tmpCategoryEntity = if (_tmpKey_1 != null) {
            _collectionMainDict.get(_tmpKey_1)
          } else {
            null
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
          // getValue throws NoSuchElementException for a missing key. The first pass put every
          // article of these same rows into all three maps, so each lookup finds a list, which is
          // empty when nothing matched.
          val _tmpWholesaleEntity: List<ProductWholesaleEntity> = _collectionDetailRelation.getValue(_tmpKey_2)
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
          val _tmpBundleOptionEntity: List<ProductBundleOptionEntity> = _collectionDetailRelation_1.getValue(_tmpKey_3)
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfArticle)
          val _tmpBundleOptionValueEntity: List<ProductBundleOptionValueEntity> = _collectionDetailRelation_2.getValue(_tmpKey_4)
          val _item: RelationProductEntity
          _item = RelationProductEntity(_tmpEntity, _tmpCategoryEntity, _tmpWholesaleEntity,
              _tmpBundleOptionEntity, _tmpBundleOptionValueEntity)
          _tmpResult.add(_item)
        }
        // An empty sale_products table, or one whose articles match no product, yields an empty
        // list.
        return _tmpResult
      } finally {
        // Closing here also covers exceptions from the converters and from the relation fetches,
        // which share the connection but prepare and close their own statements.
        _stmt.close()
      }
    }
  }
}
