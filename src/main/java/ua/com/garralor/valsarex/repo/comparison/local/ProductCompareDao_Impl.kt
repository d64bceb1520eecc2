/*
 * Stores and reads the products a user has put into comparison, using a compare_products table
 * keyed by product article, through Room over a SQLiteConnection. Writes (insert, remove, clear)
 * run through performSuspending on a writable connection inside a transaction. One-shot reads run
 * read-only without a transaction. Two methods return Flows that re-run their query whenever a
 * listed table changes. The richest read joins compared articles to products, gathers each row's
 * category id and article, loads categories, wholesale tiers, bundle options and bundle option
 * values in batched IN queries, then builds one RelationProductEntity per row from those lookups.
 */
package ua.com.garralor.valsarex.repo.comparison.local

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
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
import ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

/**
 * Implements ProductCompareDao against one RoomDatabase. Its only state is the two adapters, built
 * once in init and shared by every insert and remove call; all SQL runs in companion helpers that
 * get the connection of the current call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class ProductCompareDao_Impl(
  __db: RoomDatabase,
) : ProductCompareDao {
  /**
   * Database that every call goes through; it supplies the connections and the table-change
   * tracking the Flows rely on.
   */
  private val __db: RoomDatabase

  /**
   * Adapter that insertCompare hands each entity to; it is built from ProductCompareDaoImplClosure
   * in init.
   */
  private val __insertAdapterOfProductCompareEntity: EntityInsertAdapter<ProductCompareEntity>

  /**
   * Adapter that removeCompare hands each entity to; it is built from
   * ProductCompareDaoImplClosure2 in init.
   */
  private val __deleteAdapterOfProductCompareEntity: EntityDeleteOrUpdateAdapter<ProductCompareEntity>
  /**
   * Both adapters are assigned once here and never replaced.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProductCompareEntity = ProductCompareDaoImplClosure()
    this.__deleteAdapterOfProductCompareEntity = ProductCompareDaoImplClosure2()
  }

  /**
   * The false, true flags mean a writable connection inside a transaction, so a failing insert is
   * rolled back and observers of compare_products re-query once the write commits.
   */
  public override suspend fun insertCompare(compareEntity: ProductCompareEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertCompareEntry(this@ProductCompareDao_Impl, compareEntity, _connection)
  }

  /**
   * Uses the same writable transaction as insertCompare; the delete adapter decides which row
   * matches the given entity.
   */
  public override suspend fun removeCompare(compareEntity: ProductCompareEntity): Unit = performSuspending(__db, false, true) { _connection ->
    removeCompareEntry(this@ProductCompareDao_Impl, compareEntity, _connection)
  }

  /**
   * Clears the whole comparison with one DELETE in a transaction; on an empty table nothing
   * changes.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllCompareRows(_connection)
  }

  /**
   * Emits a fresh list whenever any of the six listed tables changes, because each result depends
   * on product, category, wholesale and bundle rows as well as on the comparison rows.
   */
  public override fun getProductsInComparisonFlow(): Flow<List<RelationProductEntity>> {
    // The true flag runs each emission in a transaction, so the main query and the four relation
    // queries all see the same database state.
    return createFlow(__db, true, arrayOf("categories", "product_wholesale", "product_bundle_options", "product_bundle_option_values", "compare_products", "products")) { _connection ->
      queryProductsInComparison(this@ProductCompareDao_Impl, _connection)
    }
  }

  /**
   * Emits the article itself while it is in comparison and null otherwise; only compare_products
   * is watched, because the query reads no other table.
   */
  public override fun getProductCompareStateFlow(article: String): Flow<String?> {
    return createFlow(__db, false, arrayOf("compare_products")) { _connection ->
      findComparedArticle(article, _connection)
    }
  }

  /**
   * Read-only and outside a transaction, since a single count query needs neither.
   */
  public override suspend fun getProductsInComparisonCount(): Int = performSuspending(__db, true, false) { _connection ->
    countProductsInComparison(_connection)
  }

  /**
   * One-shot counterpart of getProductCompareStateFlow that answers with a Boolean from an EXISTS
   * query.
   */
  public override suspend fun getProductCompareState(article: String): Boolean = performSuspending(__db, true, false) { _connection ->
    isProductCompared(article, _connection)
  }

  /**
   * Returns every article currently in compare_products, in whatever order SQLite returns them.
   */
  public override suspend fun getArticlesInUse(): List<String> = performSuspending(__db, true, false) { _connection ->
    queryArticlesInUse(_connection)
  }

  /**
   * Fills a map whose keys are category ids and whose values start as null. Afterwards each key
   * with a matching categories row holds its CategoryEntity, and keys with no row stay null, which
   * the caller passes on as no category.
   */
  private fun __fetchRelationshipcategoriesAsuaComGarralorValsarexRepoCategoriesLocalEntityCategoryEntity(_connection: SQLiteConnection, _map: LongSparseArray<CategoryEntity?>) {
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_map.isEmpty()) return
    // Large key sets are fetched in chunks to stay under SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      // The false flag marks the values as single entities rather than lists. Each chunk is
      // fetched by this same method and its results end up in _map; for example, 1500 ids are
      // fetched as 999 and then 501.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipcategoriesAsuaComGarralorValsarexRepoCategoriesLocalEntityCategoryEntity(_connection, _tmpMap)
      }
      // Returning here keeps the single query below from being built for more keys than one
      // statement may bind.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are listed in the order the constructor below reads them, by position 0 to 8.
    _stringBuilder.append("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, separated by commas; for three ids the text ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameters are numbered from 1, so binding starts at 1 while keyAt starts at 0.
    var _argIndex: Int = 1
    for (_i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up the key column by name; if it is absent (-1) the method returns and every
      // category stays null.
      val _stmtIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_stmtIndex)
        // Only ids that were requested are written back into the map.
        if (_map.containsKey(_tmpKey)) {
          val _tmpCategory: CategoryEntity
          val _tmpId: Int
          // toInt keeps the low 32 bits of the stored long.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpParentCategoryId: Int
          _tmpParentCategoryId = _stmt.getLong(1).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(2)
          val _tmpIcon: String?
          _tmpIcon = _stmt.getText(3)
          val _tmpImageUrl: String?
          _tmpImageUrl = _stmt.getText(4)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(5).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(6).toInt()
          val _tmpTobacco: Boolean
          // Booleans are stored as integers, and any nonzero value counts as true.
          _tmpTobacco = _stmt.getLong(7).toInt() != 0
          val _tmpAdult: Boolean
          _tmpAdult = _stmt.getLong(8).toInt() != 0
          _tmpCategory =
              CategoryEntity(_tmpId,_tmpParentCategoryId,_tmpTitle,_tmpIcon,_tmpImageUrl,_tmpLevel,_tmpSortOrder,_tmpTobacco,_tmpAdult)
          // Replaces the null placeholder for this id with the category just built.
          _map.put(_tmpKey, _tmpCategory)
        }
      }
    } finally {
      // The finally block closes the statement on every path, including the early return and any
      // exception thrown while reading a row.
      _stmt.close()
    }
  }

  /**
   * Appends to each article's list every bundle option value whose parent_article equals that
   * article. The lists must already exist as the map's values, and an article with no matching
   * rows keeps its empty list.
   */
  private fun __fetchRelationshipproductBundleOptionValuesAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionValueEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) return
    if (_map.size > 999) {
      // The true flag tells the chunker that the values are lists; each chunk of keys is run
      // through this same method.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductBundleOptionValuesAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionValueEntity(_connection, _tmpMap)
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
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, which does not matter to an IN list.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is missing, the method returns and every list is left as it was.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A null lookup means the row belongs to no requested article, so it is skipped.
        val _tmpRelation: MutableList<ProductBundleOptionValueEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductBundleOptionValueEntity
          val _tmpParent_article: String
          _tmpParent_article = _stmt.getText(0)
          val _tmpParent_option_id: Int
          _tmpParent_option_id = _stmt.getLong(1).toInt()
          val _tmpId: Int
          _tmpId = _stmt.getLong(2).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(3)
          val _tmpImage: String?
          _tmpImage = _stmt.getText(4)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(5)
          val _tmpQty: Float
          // qty and min_sale_qty are read as doubles and then narrowed to Float.
          _tmpQty = _stmt.getDouble(6).toFloat()
          val _tmpQtyDecimal: Boolean
          _tmpQtyDecimal = _stmt.getLong(7).toInt() != 0
          val _tmpMinSaleQty: Float
          _tmpMinSaleQty = _stmt.getDouble(8).toFloat()
          val _tmpQtyChangeable: Boolean
          _tmpQtyChangeable = _stmt.getLong(9).toInt() != 0
          val _tmpPrice: Money
          // price is stored as a nullable integer and converted to Money by MoneyRoomConverter. A
          // null result, whether from a NULL column or from the converter, throws
          // IllegalStateException through error, so no value row is built without a price.
          val _tmp: Int?
          if (_stmt.isNull(10)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(10).toInt()
          }
          val _tmp_1: Money? = MoneyRoomConverter.fromDatabase(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          } else {
            _tmpPrice = _tmp_1
          }
          val _tmpDefault: Boolean
          _tmpDefault = _stmt.getLong(11).toInt() != 0
          _item_1 =
              ProductBundleOptionValueEntity(_tmpParent_article,_tmpParent_option_id,_tmpId,_tmpArticle,_tmpImage,_tmpLabel,_tmpQty,_tmpQtyDecimal,_tmpMinSaleQty,_tmpQtyChangeable,_tmpPrice,_tmpDefault)
          // Rows are appended in the order SQLite returns them for this IN query.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Follows the same pattern as the option-value fetch, but for product_bundle_options: each
   * requested article's list receives its option rows (parent article, id, label), and articles
   * with none keep an empty list.
   */
  private fun __fetchRelationshipproductBundleOptionsAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) return
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductBundleOptionsAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The three columns are read by position 0 to 2 below.
    _stringBuilder.append("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for articles that are not in the map are skipped.
        val _tmpRelation: MutableList<ProductBundleOptionEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductBundleOptionEntity
          val _tmpParent_article: String
          _tmpParent_article = _stmt.getText(0)
          val _tmpId: Int
          _tmpId = _stmt.getLong(1).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          _item_1 = ProductBundleOptionEntity(_tmpParent_article,_tmpId,_tmpLabel)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads wholesale tiers into each requested article's list. Unlike the bundle tables, the
   * matching column here is article rather than parent_article.
   */
  private fun __fetchRelationshipproductWholesaleAsuaComGarralorValsarexRepoProductsLocalEntityProductWholesaleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) return
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductWholesaleAsuaComGarralorValsarexRepoProductsLocalEntityProductWholesaleEntity(_connection, _tmpMap)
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
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is article, matching the WHERE clause above.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ProductWholesaleEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductWholesaleEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(0)
          val _tmpQty: Int
          // qty and price are plain integers here, with no Money conversion, unlike the bundle
          // option values.
          _tmpQty = _stmt.getLong(1).toInt()
          val _tmpPrice: Int
          _tmpPrice = _stmt.getLong(2).toInt()
          _item_1 = ProductWholesaleEntity(_tmpArticle,_tmpQty,_tmpPrice)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the statement-level helpers; the public DAO methods only choose the connection mode and
   * delegate to these.
   */
  public companion object {
    /**
     * Returns an empty list because the converters used here are called directly by name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    private fun insertCompareEntry(
      _this: ProductCompareDao_Impl,
      compareEntity: ProductCompareEntity,
      _connection: SQLiteConnection,
    ) {
      // Runs inside the transaction that insertCompare opened, on that call's connection.
      _this.__insertAdapterOfProductCompareEntity.insert(_connection, compareEntity)
    }

    @JvmStatic
    private fun removeCompareEntry(
      _this: ProductCompareDao_Impl,
      compareEntity: ProductCompareEntity,
      _connection: SQLiteConnection,
    ) {
      // The adapter's result is not passed back, so removeCompare gives no sign of whether a row
      // matched.
      _this.__deleteAdapterOfProductCompareEntity.handle(_connection, compareEntity)
    }

    @JvmStatic
    private fun deleteAllCompareRows(_connection: SQLiteConnection) {
      // Deletes every compare_products row, with no condition.
      val _sql: String = "DELETE FROM compare_products"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, which produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Builds the comparison list in four phases: it reads the join once to gather keys, rewinds,
     * runs the four relation fetches, then reads the join again to build each
     * RelationProductEntity from the row and the filled maps.
     */
    @JvmStatic
    private fun queryProductsInComparison(_this: ProductCompareDao_Impl, _connection: SQLiteConnection): List<RelationProductEntity> {
      // The LEFT JOIN gives one result row per compare_products row, and products.* limits the
      // columns to the product table, whose names the lookups below resolve.
      val _sql: String =
          "SELECT products.* FROM compare_products LEFT JOIN products ON compare_products.product_article = products.article"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow fails before any row is read if a product column is missing, so a
        // schema mismatch shows up at once.
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfParentArticle: Int = getColumnIndexOrThrow(_stmt, "parent_article")
        val _columnIndexOfDefaultArticle: Int = getColumnIndexOrThrow(_stmt, "default_article")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "availability")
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
        // Categories are keyed by numeric id with null placeholders, while the three list
        // relations are keyed by article with empty lists.
        val _collectionCategories: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
        val _collectionProductWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> = ArrayMap<String, MutableList<ProductWholesaleEntity>>()
        val _collectionBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> = ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
        val _collectionBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> = ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
        // First pass collects the relation keys; the statement is then rewound to build the rows.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
          }
          if (_tmpKey != null) {
            // Putting the same key twice keeps one entry; two products in category 5 cause only
            // one fetch of id 5.
            _collectionCategories.put(_tmpKey, null)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
          // containsKey keeps the list created for the first row of an article, so a later row
          // with the same article reuses that list.
          if (!_collectionProductWholesale.containsKey(_tmpKey_1)) {
            _collectionProductWholesale.put(_tmpKey_1, mutableListOf())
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
        // reset rewinds the statement to before its first row, so the loop below can step through
        // the same result again.
        _stmt.reset()
        // The fetches run after the key pass and before the build pass, because the build pass
        // reads the maps they fill. All four use the same connection and so the same transaction.
        _this.__fetchRelationshipcategoriesAsuaComGarralorValsarexRepoCategoriesLocalEntityCategoryEntity(_connection, _collectionCategories)
        _this.__fetchRelationshipproductWholesaleAsuaComGarralorValsarexRepoProductsLocalEntityProductWholesaleEntity(_connection, _collectionProductWholesale)
        _this.__fetchRelationshipproductBundleOptionsAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionEntity(_connection, _collectionBundleOptions)
        _this.__fetchRelationshipproductBundleOptionValuesAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionValueEntity(_connection, _collectionBundleOptionValues)
        val _result: MutableList<RelationProductEntity> = mutableListOf()
        // In the second pass, each row becomes one RelationProductEntity, and the result keeps the
        // join's row order.
        while (_stmt.step()) {
          val _item: RelationProductEntity
          val _productEntity: ProductEntity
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
          // checkNotNull throws IllegalStateException if ProductTypeRoomConverter returns null for
          // the stored text, which aborts the whole list.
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
          val _tmpStock: Stock
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStock).toInt()
          }
          // Stock is also required: a null from ProductStockRoomConverter stops the query with
          // IllegalStateException.
          _tmpStock = checkNotNull(ProductStockRoomConverter.fromDatabase(_tmp_1))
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
          // A NULL column stays null, 0 becomes false and any other integer becomes true; the same
          // rule applies to allow_np, has_cashback, adult and credit below.
          _tmpQtyDecimal = if (_tmp_2 == null) null else _tmp_2 != 0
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
          _tmpAllowNp = if (_tmp_3 == null) null else _tmp_3 != 0
          val _tmpHasCashback: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasCashback)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
          }
          _tmpHasCashback = if (_tmp_4 == null) null else _tmp_4 != 0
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
          _tmpAdult = if (_tmp_5 == null) null else _tmp_5 != 0
          val _tmpCredit: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCredit).toInt()
          }
          _tmpCredit = if (_tmp_6 == null) null else _tmp_6 != 0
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
          // The arguments follow ProductEntity's constructor order, so adding or reordering a
          // column means changing this call and the index lookups together.
          _productEntity =
              ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpStock,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
          // category_id is read again as a Long to look up the map; the Int copy above goes into
          // ProductEntity.
          val _tmpCategory: CategoryEntity?
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
          }
          if (_tmpKey_4 != null) {
            // Yields the fetched CategoryEntity, or null if the id had no categories row.
            _tmpCategory = _collectionCategories.get(_tmpKey_4)
          } else {
            _tmpCategory = null
          }
          val _tmpWholesale: MutableList<ProductWholesaleEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
          // getValue finds the article here because the first pass put every article into all
          // three maps; a missing key would throw NoSuchElementException.
          _tmpWholesale = _collectionProductWholesale.getValue(_tmpKey_5)
          val _tmpBundleOption: MutableList<ProductBundleOptionEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOption = _collectionBundleOptions.getValue(_tmpKey_6)
          val _tmpBundleOptionValues: MutableList<ProductBundleOptionValueEntity>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionValues = _collectionBundleOptionValues.getValue(_tmpKey_7)
          // Rows with the same article share the same wholesale and bundle list instances.
          _item =
              RelationProductEntity(_productEntity,_tmpCategory,_tmpWholesale,_tmpBundleOption,_tmpBundleOptionValues)
          _result.add(_item)
        }
        // An empty compare_products table gives an empty list, and the relation fetches return at
        // once on their empty maps.
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun queryArticlesInUse(_connection: SQLiteConnection): List<String> {
      // Reads the column straight from compare_products and looks up no product data.
      val _sql: String = "SELECT compare_products.product_article FROM compare_products"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is read as a non-null String.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun countProductsInComparison(_connection: SQLiteConnection): Int {
      // count(product_article) counts only rows whose article is not NULL.
      val _sql: String = "SELECT count(product_article) FROM compare_products"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate returns one row even on an empty table, giving 0; the else branch covers a
        // statement that yields no row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * An EXISTS query yields 1 when at least one matching row exists and 0 otherwise; with "A1"
     * stored, asking for "A1" gives true and any other article gives false.
     */
    @JvmStatic
    private fun isProductCompared(article: String, _connection: SQLiteConnection): Boolean {
      val _sql: String =
          "SELECT EXISTS (SELECT * FROM compare_products WHERE compare_products.product_article = ?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // Binding happens inside try, so the statement is closed even if binding throws.
        _stmt.bindText(_argIndex, article)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the stored article when a row matches and null when none does;
     * getProductCompareStateFlow emits exactly these values.
     */
    @JvmStatic
    private fun findComparedArticle(article: String, _connection: SQLiteConnection): String? {
      val _sql: String =
          "SELECT compare_products.product_article FROM compare_products WHERE compare_products.product_article = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, article)
        val _result: String?
        if (_stmt.step()) {
          // A NULL value maps to null, the same as when no row matches.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
