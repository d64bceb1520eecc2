/*
 * Reads and writes the popular-products list in a Room database: one table holds article codes
 * with a sort order, and reads join those articles to the products table and attach each product's
 * category, wholesale tiers, bundle options and bundle option values. Each public method passes
 * its SQL to a companion extension on SQLiteConnection, run inside Room's performSuspending or
 * createFlow, which supply the connection. The flow read steps its main statement twice: a first
 * pass collects keys into one map per relation, the four private fetch methods fill those maps
 * with batched IN queries, and a second pass builds the result objects from the filled maps.
 * Writes go through the insert adapter held in a field.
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
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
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
import ua.com.garralor.valsarex.repo.products.local.entity.ProductPopularEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

/**
 * Room DAO implementation holding the database handle and the insert adapter; the companion's
 * statement helpers receive this instance so they can reach the private relation fetchers and the
 * adapter.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class ProductPopularDao_Impl(
  __db: RoomDatabase,
) : ProductPopularDao {
  /**
   * Assigned once in init from the constructor argument of the same name; every query method
   * passes it to Room, which picks the connection and opens any transaction.
   */
  private val __db: RoomDatabase

  /**
   * Used only by savePopularProducts, through insertPopularProductsLambda, to write each item of
   * the given list on the connection Room provides.
   */
  private val __insertAdapterOfProductPopularEntity: EntityInsertAdapter<ProductPopularEntity> =
      ProductPopularDaoImplClosure()

  init {
    this.__db = __db
  }

  /**
   * Deletes every row of popular_products and leaves products and the related tables untouched.
   * The flags passed to performSuspending mark the work as a write that runs inside a transaction.
   */
  public override suspend fun clearPopularProducts() {
    val _sql: String = "DELETE FROM popular_products"
    return performSuspending(__db, false, true) { _connection ->
      _connection.clearPopularProductsLambda(_sql)
    }
  }

  /**
   * Returns the article of every popular row as a read-only call with no transaction. There is no
   * ORDER BY, so the list order is whatever SQLite returns rather than sort_order. An empty table
   * gives an empty list.
   */
  public override suspend fun getPopularArticles(): List<String> {
    val _sql: String = "SELECT popular_products.product_article FROM popular_products"
    return performSuspending(__db, true, false) { _connection ->
      _connection.getPopularArticlesLambda(_sql)
    }
  }

  /**
   * Emits the popular products as full relation objects, ordered by popular_products.sort_order,
   * and runs the read again whenever a table named in _tables changes.
   */
  public override fun getPopularProductsFlow(): Flow<List<RelationProductEntity>> {
    // The INNER JOIN drops popular rows whose article has no product: with popular rows A, B and C
    // but products only for A and C, the result holds two entries, A then C by sort order.
    val _sql: String = "SELECT products.* FROM popular_products INNER JOIN products ON product_article = products.article ORDER BY popular_products.sort_order"
    // Lists the related tables as well as the two joined ones, so a change to a category,
    // wholesale tier or bundle row also makes the flow emit again.
    val _tables: Array<String> = arrayOf("categories", "product_wholesale",
        "product_bundle_options", "product_bundle_option_values", "popular_products",
        "products")
    // The second argument asks for a transaction, so both passes over the main statement and all
    // four relation fetches run inside one transaction.
    return createFlow(__db, true, _tables) { _connection ->
      _connection.getPopularProductsFlowLambda(_sql, this)
    }
  }

  /**
   * Inserts all given rows in one write transaction. It deletes nothing first, so replacing the
   * whole list needs a clearPopularProducts call before this one, or old rows remain.
   */
  public override suspend fun savePopularProducts(item: List<ProductPopularEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    _connection.insertPopularProductsLambda(this, item)
  }

  /**
   * Fills a map whose keys are category ids and whose values start as null, replacing each value
   * with the category row of that id; ids with no matching row keep null. An empty map returns at
   * once without preparing a statement.
   */
  private fun fetchRelationshipCategories(_connection: SQLiteConnection,
      _map: LongSparseArray<CategoryEntity?>) {
    if(_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in chunks
    if(_map.size() > 999) {
      // The connection is captured for the lambda. recursiveFetchLongSparseArray splits the keys
      // into batches that stay within the 999 limit, runs this method on each batch and copies the
      // categories found back into _map; false marks the values as single entities rather than
      // lists.
      val _tmpInnerConnection: SQLiteConnection = _connection
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchRelationshipCategories(_tmpInnerConnection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order here fixes the positions 0 to 8 assigned below, so adding or moving a
    // column means changing both together.
    _stringBuilder.append("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, comma separated: with three ids the clause reads IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1 while keyAt starts at 0, so key i is bound at position i
    // + 1.
    var _argIndex: Int = 1
    for(i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up the key column by name; if it is absent the method returns, the finally block
      // still closes the statement, and every value in the map stays null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions that match the SELECT list above rather than lookups by name.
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
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Only keys present in the map are stored; put then replaces the null placeholder for that
        // id.
        if(_map.containsKey(_key)) {
          val _item_1: CategoryEntity
          val _tmpId: Int
          // Integers come back as 64-bit values and are narrowed with toInt, which keeps only the
          // low 32 bits of anything outside the Int range.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParentCategoryId: Int
          _tmpParentCategoryId = _stmt.getLong(_columnIndexOfParentCategoryId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIcon: String?
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpImageUrl: String?
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpTobacco: Boolean
          // Booleans are stored as integers: 0 reads as false and any other value, such as 1 or 2,
          // as true.
          _tmpTobacco = _stmt.getLong(_columnIndexOfTobacco).toInt() != 0
          val _tmpAdult: Boolean
          _tmpAdult = _stmt.getLong(_columnIndexOfAdult).toInt() != 0
          _item_1 = CategoryEntity(_tmpId,_tmpParentCategoryId,_tmpTitle,_tmpIcon,_tmpImageUrl,_tmpLevel,_tmpSortOrder,_tmpTobacco,_tmpAdult)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each product_bundle_option_values row to the list of its parent_article. Every key
   * already holds its own empty list, so an article without values ends with an empty list, and an
   * empty map returns without a query.
   */
  private fun fetchRelationshipBundleOptionValues(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>) {
    val _keySet: Set<String> = _map.keys
    if(_keySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap runs this method on smaller batches; true marks the
    // values as lists, which the batches fill in place because they hold the same list objects.
    if(_map.size > 999) {
      val _tmpInnerConnection: SQLiteConnection = _connection
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRelationshipBundleOptionValues(_tmpInnerConnection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order sets the positions 0 to 11 used below.
    _stringBuilder.append("SELECT `parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default` FROM `product_bundle_option_values` WHERE `parent_article` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds one article per placeholder, walking the same key set whose size set the placeholder
    // count.
    for(_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // As in the category fetch, a missing key column returns early and leaves every list empty.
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
        val _key: String = _stmt.getText(_itemKeyIndex)
        // A null lookup means the row's article is not a key of this batch, and the row is
        // skipped; otherwise it is appended, so several rows for one article all land in its list
        // in the order SQLite returns them.
        val _tmpRelation: MutableList<ProductBundleOptionValueEntity>? = _map[_key]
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
          // qty and min_sale_qty are read as double and narrowed to Float.
          _tmpQty = _stmt.getDouble(_columnIndexOfQty).toFloat()
          val _tmpQtyDecimal: Boolean
          _tmpQtyDecimal = _stmt.getLong(_columnIndexOfQtyDecimal).toInt() != 0
          val _tmpMinSaleQty: Float
          _tmpMinSaleQty = _stmt.getDouble(_columnIndexOfMinSaleQty).toFloat()
          val _tmpQtyChangeable: Boolean
          _tmpQtyChangeable = _stmt.getLong(_columnIndexOfQtyChangeable).toInt() != 0
          val _tmpPrice: Money
          // The price column is read as a nullable Int, with SQL NULL kept as null, and then
          // handed to MoneyRoomConverter.
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          val _tmpPrice_1: Money? = MoneyRoomConverter.fromDatabase(_tmp)
          // Price is required: if the converter returns null, error throws IllegalStateException,
          // which aborts the whole read rather than skipping the row.
          if (_tmpPrice_1 == null) {
            error("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          } else {
            _tmpPrice = _tmpPrice_1
          }
          val _tmpDefault_: Boolean
          _tmpDefault_ = _stmt.getLong(_columnIndexOfDefault).toInt() != 0
          _item_1 = ProductBundleOptionValueEntity(_tmpParentArticle,_tmpParentOptionId,_tmpId,_tmpArticle,_tmpImage,_tmpLabel,_tmpQty,_tmpQtyDecimal,_tmpMinSaleQty,_tmpQtyChangeable,_tmpPrice,_tmpDefault_)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same empty-map check, batching and key rules as the option value fetch, reading
   * parent_article, id and label from product_bundle_options into each article's list.
   */
  private fun fetchRelationshipBundleOptions(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>) {
    val _keySet: Set<String> = _map.keys
    if(_keySet.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      val _tmpInnerConnection: SQLiteConnection = _connection
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRelationshipBundleOptions(_tmpInnerConnection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for(_item: String in _keySet) {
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
        val _key: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ProductBundleOptionEntity>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ProductBundleOptionEntity
          val _tmpParentArticle: String
          _tmpParentArticle = _stmt.getText(_columnIndexOfParentArticle)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          _item_1 = ProductBundleOptionEntity(_tmpParentArticle,_tmpId,_tmpLabel)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each product_wholesale row to the list of its article; here the key column is article
   * itself, not parent_article. Price is read as a plain Int, unlike the Money conversion used for
   * bundle option values.
   */
  private fun fetchRelationshipWholesale(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>) {
    val _keySet: Set<String> = _map.keys
    if(_keySet.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      val _tmpInnerConnection: SQLiteConnection = _connection
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRelationshipWholesale(_tmpInnerConnection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `article`,`qty`,`price` FROM `product_wholesale` WHERE `article` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for(_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing article column returns with all wholesale lists left empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfArticle: Int = 0
      val _columnIndexOfQty: Int = 1
      val _columnIndexOfPrice: Int = 2
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ProductWholesaleEntity>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ProductWholesaleEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpPrice: Int
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          _item_1 = ProductWholesaleEntity(_tmpArticle,_tmpQty,_tmpPrice)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds one statement helper per query as an SQLiteConnection extension; being inside the
   * companion lets them call the class's private fetch methods and read its private adapter
   * through the instance passed in.
   */
  public companion object {
    /**
     * No type converters need to be supplied from outside; the three converters used here are
     * called directly by name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * A single step runs the DELETE to completion; finally closes the statement even when step
     * throws.
     */
    private fun SQLiteConnection.clearPopularProductsLambda(`$_sql`: String) {
      val _stmt: SQLiteStatement = prepare(`$_sql`)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads column 0, the only selected column, of each row into the list; product_article is read
     * as non-null text.
     */
    private fun SQLiteConnection.getPopularArticlesLambda(`$_sql`: String): List<String> {
      val _stmt: SQLiteStatement = prepare(`$_sql`)
      try {
        val _result: MutableList<String> = mutableListOf()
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
     * Builds one emission of the flow on the connection Room passes in; __parameterConverter is
     * the DAO instance and is used only to call the private fetch methods.
     */
    private fun SQLiteConnection.getPopularProductsFlowLambda(`$_sql`: String,
        __parameterConverter: ProductPopularDao_Impl): List<RelationProductEntity> {
      val _stmt: SQLiteStatement = prepare(`$_sql`)
      try {
        // getColumnIndexOrThrow fails at once if a products column is missing, whereas the
        // relation fetches return quietly when their key column is absent.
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
        // One key map per relation: categories are keyed by category id with null placeholders,
        // the other three by article with empty lists.
        val _collectionCategory: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
        val _collectionWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> = ArrayMap<String, MutableList<ProductWholesaleEntity>>()
        val _collectionBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> = ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
        val _collectionBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> = ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
        // The first pass only gathers keys and builds no entity. A repeated article or category id
        // is stored once, since the list puts are guarded and the category put writes the same key
        // again.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // A product with NULL category_id adds no key and later receives a null category.
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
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
        // Rewinds the statement so the second pass reads the same rows again from the start; the
        // relation fetches must run in between so every map is full before entities are built.
        _stmt.reset()
        // These run on the same connection while the main statement stays open; each prepares and
        // closes its own statement.
        __parameterConverter.fetchRelationshipCategories(this, _collectionCategory)
        __parameterConverter.fetchRelationshipWholesale(this, _collectionWholesale)
        __parameterConverter.fetchRelationshipBundleOptions(this, _collectionBundleOptions)
        __parameterConverter.fetchRelationshipBundleOptionValues(this,
            _collectionBundleOptionValues)
        val _result: MutableList<RelationProductEntity> = mutableListOf()
        // Second pass: one RelationProductEntity per joined row, in sort_order.
        while (_stmt.step()) {
          val _tmpProduct: ProductEntity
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
          val _tmpType: ProductType?
          _tmpType = ProductTypeRoomConverter.fromDatabase(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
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
          val _tmpAvailability: Int?
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null
          } else {
            _tmpAvailability = _stmt.getLong(_columnIndexOfAvailability).toInt()
          }
          val _tmpAvailability_1: Stock? = ProductStockRoomConverter.fromDatabase(_tmpAvailability)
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
          // Nullable booleans keep three states: NULL stays null, 0 becomes false and any other
          // integer true.
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfQtyDecimal)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfQtyDecimal).toInt()
          }
          val _tmpQtyDecimal: Boolean?
          if (_tmp == null) {
            _tmpQtyDecimal = null
          } else {
            _tmpQtyDecimal = _tmp != 0
          }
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
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowNp)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowNp).toInt()
          }
          val _tmpAllowNp: Boolean?
          if (_tmp_1 == null) {
            _tmpAllowNp = null
          } else {
            _tmpAllowNp = _tmp_1 != 0
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasCashback)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
          }
          val _tmpHasCashback: Boolean?
          if (_tmp_2 == null) {
            _tmpHasCashback = null
          } else {
            _tmpHasCashback = _tmp_2 != 0
          }
          val _tmpAdditionalCashback: String?
          if (_stmt.isNull(_columnIndexOfAdditionalCashback)) {
            _tmpAdditionalCashback = null
          } else {
            _tmpAdditionalCashback = _stmt.getText(_columnIndexOfAdditionalCashback)
          }
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfAdult)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfAdult).toInt()
          }
          val _tmpAdult: Boolean?
          if (_tmp_3 == null) {
            _tmpAdult = null
          } else {
            _tmpAdult = _tmp_3 != 0
          }
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCredit).toInt()
          }
          val _tmpCredit: Boolean?
          if (_tmp_4 == null) {
            _tmpCredit = null
          } else {
            _tmpCredit = _tmp_4 != 0
          }
          val _tmpCategoryId: Int?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            // The same column was read as Long for the map key; here it is narrowed to Int for the
            // entity.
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
          _tmpProduct = ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpAvailability_1,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
          val _tmpCategoryRelation: CategoryEntity?
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // The key added in the first pass returns the fetched category, or null when no category
          // row had that id.
          if (_tmpKey_4 != null) {
            _tmpCategoryRelation = _collectionCategory.get(_tmpKey_4)
          } else {
            _tmpCategoryRelation = null
          }
          val _tmpWholesaleCollection: MutableList<ProductWholesaleEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
          // getValue cannot miss, because the first pass put an empty list under every article;
          // rows that share an article receive the same list object.
          _tmpWholesaleCollection = _collectionWholesale.getValue(_tmpKey_5)
          val _tmpBundleOptionsCollection: MutableList<ProductBundleOptionEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionsCollection = _collectionBundleOptions.getValue(_tmpKey_6)
          val _tmpBundleOptionValuesCollection: MutableList<ProductBundleOptionValueEntity>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionValuesCollection = _collectionBundleOptionValues.getValue(_tmpKey_7)
          // The relation lists passed in are the maps' own mutable lists.
          _result.add(RelationProductEntity(_tmpProduct,_tmpCategoryRelation,_tmpWholesaleCollection,_tmpBundleOptionsCollection,_tmpBundleOptionValuesCollection))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the insert through the adapter on the connection of the write transaction opened by
     * savePopularProducts.
     */
    private fun SQLiteConnection.insertPopularProductsLambda(
      `value`: ProductPopularDao_Impl,
      products: List<ProductPopularEntity>,
    ) {
      `value`.__insertAdapterOfProductPopularEntity.insert(this, products)
    }
  }
}
