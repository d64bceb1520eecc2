/*
 * Implements ProductSeenDao on a Room database. It records which products were viewed in
 * seen_products, trims that table, and reads it back either as plain article strings or as a live
 * list of full product records. Writes go through performSuspending inside a transaction, while
 * getSeenProductsFlow runs its SQL inside createFlow, so the list is re-queried whenever any of
 * six listed tables changes. Each RelationProductEntity is built in two passes over the same
 * statement: the first gathers category ids and articles, four private fetch methods then fill
 * shared maps with related rows, and the second pass assembles products from those maps. All four
 * fetch methods batch above 999 keys and close their statement in finally.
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
import roomsql.SqlStatementFactory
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
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSeenEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Suppress("CYCLOMATIC_COMPLEXITY_METHOD", "LOCAL_VARIABLE_EARLY_DECLARATION", "LongMethod", "ObjectPropertyName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
public class ProductSeenDao_Impl(
  __db: RoomDatabase,
) : ProductSeenDao {
  /**
   * Database handle used by every method here; each one obtains a connection from it through
   * performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Adapter that writes one ProductSeenEntity row; saveProductSeen is its only user in this class.
   */
  private val __insertAdapterOfProductSeenEntity: EntityInsertAdapter<ProductSeenEntity>

  init {
    this.__db = __db
    // The adapter is built once here and reused for every saveProductSeen call.
    this.__insertAdapterOfProductSeenEntity = ProductSeenDaoImplClosure()
  }

  /**
   * Deletes every seen_products row whose article is not among the 20 newest by date_of_see. With
   * 25 rows for 25 distinct articles, the 5 oldest go, and 20 or fewer rows leave the table
   * unchanged. Because the filter compares product_article, an extra row for an article that ranks
   * in the top 20 survives as well.
   */
  public override suspend fun clearOutdated(): Unit {
    // Keeps only the 20 most recently seen products
    val _sql: String = "DELETE FROM seen_products WHERE product_article NOT IN (SELECT product_article FROM seen_products ORDER BY date_of_see DESC LIMIT 20)"
    // The arguments false, true ask for a writable connection inside a transaction, so the
    // subquery and the delete see one consistent table.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no rows, so a single step runs it to completion, and the step result is
        // not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the 20 newest seen products, newest first, as full relation records. Seen rows whose
   * article has no match in products are dropped by the inner join, and the limit counts only
   * joined rows, so the list is shorter than 20 only when fewer rows join.
   */
  public override fun getSeenProductsFlow(): Flow<List<RelationProductEntity>> {
    val _sql: String = "SELECT products.* FROM seen_products INNER JOIN products ON product_article = products.article ORDER BY date_of_see DESC LIMIT 20"
    // The table array tells Room which tables to watch. A change in any of them, including the
    // relation tables read by the fetch methods, re-runs this block and emits a fresh list. The
    // true flag runs the block in one transaction, so both passes and the relation queries see the
    // same data.
    return createFlow(__db, true, arrayOf(
        "categories",
        "product_wholesale",
        "product_bundle_options",
        "product_bundle_option_values",
        "seen_products",
        "products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name once, before stepping. getColumnIndexOrThrow throws if the
        // result lacks any of these columns, so a schema mismatch fails here instead of producing
        // wrong values.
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
        // Keyed by category id with null placeholders. The category fetch replaces each
        // placeholder with the row it finds, and ids with no category row stay null.
        val _collectionCategoriesLocal: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
        // The three ArrayMaps are keyed by article and start with an empty list per article, so a
        // product without related rows ends up with an empty list instead of a missing key.
        val _collectionWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> = ArrayMap<String, MutableList<ProductWholesaleEntity>>()
        val _collectionBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> = ArrayMap<String,
            MutableList<ProductBundleOptionEntity>>()
        val _collectionBundleOptionsValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> = ArrayMap<String,
            MutableList<ProductBundleOptionValueEntity>>()
        // First pass collects the relation keys, the second pass builds the results
        while (_stmt.step()) {
          // Category ids are read as Long here because LongSparseArray keys are Long.
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // Null category ids are not collected, so no category is queried for them, and the
          // second pass gives such products a null category.
          if (_tmpKey != null) {
            _collectionCategoriesLocal.put(_tmpKey, null)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
          // The containsKey check keeps one list per article; if an article appeared twice in the
          // result, both rows would share the same list.
          if (!_collectionWholesale.containsKey(_tmpKey_1)) {
            _collectionWholesale.put(_tmpKey_1, mutableListOf<ProductWholesaleEntity>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionBundleOptions.containsKey(_tmpKey_2)) {
            _collectionBundleOptions.put(_tmpKey_2, mutableListOf<ProductBundleOptionEntity>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionBundleOptionsValues.containsKey(_tmpKey_3)) {
            _collectionBundleOptionsValues.put(_tmpKey_3, mutableListOf<ProductBundleOptionValueEntity>())
          }
        }
        // Reset rewinds the statement so the second loop re-reads the same rows from the start.
        _stmt.reset()
        // The four fetches run between the two passes, so each map is fully populated before any
        // product reads from it. Their order among themselves does not matter, because each fills
        // only its own map.
        __fetchRelationshipcategoriesAsuaComGarralorValsarexRepoCategoriesLocalEntityCategoryEntity(_connection,
            _collectionCategoriesLocal)
        __fetchRelationshipproductWholesaleAsuaComGarralorValsarexRepoProductsLocalEntityProductWholesaleEntity(_connection,
            _collectionWholesale)
        __fetchRelationshipproductBundleOptionsAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionEntity(_connection,
            _collectionBundleOptions)
        __fetchRelationshipproductBundleOptionValuesAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionValueEntity(_connection,
            _collectionBundleOptionsValues)
        val _result: MutableList<RelationProductEntity> = mutableListOf()
        // Second pass: one RelationProductEntity per joined row, in the same date_of_see order the
        // query produced.
        while (_stmt.step()) {
          val _item: RelationProductEntity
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
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // Type and availability go through the project converters, which receive null when the
          // column is NULL.
          _tmpType = ProductTypeRoomConverter.fromDatabase(_tmp)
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
          val _tmpAvailability: Stock?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmp_1 = null
          } else {
            // getLong followed by toInt keeps only the low 32 bits, so a stored value outside Int
            // range wraps instead of failing. The same applies to every Int column read this way.
            _tmp_1 = _stmt.getLong(_columnIndexOfAvailability).toInt()
          }
          _tmpAvailability = ProductStockRoomConverter.fromDatabase(_tmp_1)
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
          // Any nonzero stored integer maps to true and 0 maps to false, so 2 gives true; NULL
          // stays null. The other Boolean columns below follow the same rule.
          _tmpQtyDecimal = _tmp_2?.let { it != 0 }
          val _tmpMinSaleQty: Float?
          if (_stmt.isNull(_columnIndexOfMinSaleQty)) {
            _tmpMinSaleQty = null
          } else {
            // The stored double is narrowed to Float, so precision beyond Float range is lost;
            // rating_summary is read the same way.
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
            // The same category_id column is read as Int for the entity here and again as Long
            // below for the map lookup, because the map is keyed by Long.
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
          val _tmpProduct: ProductEntity
          // Arguments are positional and must follow ProductEntity's constructor order.
          _tmpProduct = ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpAvailability,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpCategory: CategoryEntity?
          if (_tmpKey_4 != null) {
            // Yields null when the category fetch found no row for this id.
            _tmpCategory = _collectionCategoriesLocal.get(_tmpKey_4)
          } else {
            _tmpCategory = null
          }
          val _tmpWholesale: MutableList<ProductWholesaleEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
          // getValue cannot throw here, because the first pass put a list into the map for every
          // article this pass reads.
          _tmpWholesale = _collectionWholesale.getValue(_tmpKey_5)
          val _tmpBundleOptionEntities: MutableList<ProductBundleOptionEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionEntities = _collectionBundleOptions.getValue(_tmpKey_6)
          val _tmpBundleOptionValueEntities: MutableList<ProductBundleOptionValueEntity>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionValueEntities = _collectionBundleOptionsValues.getValue(_tmpKey_7)
          _item = RelationProductEntity(_tmpProduct,_tmpCategory,_tmpWholesale,_tmpBundleOptionEntities,_tmpBundleOptionValueEntities)
          _result.add(_item)
        }
        // The block's value is this list, which createFlow emits.
        _result
      } finally {
        // Closing in finally releases the statement even when a converter or a relation fetch
        // throws inside the block.
        _stmt.close()
      }
    }
  }

  /**
   * Inserts one seen entry on a writable connection inside a transaction. Conflict handling is
   * left to the adapter, and nothing here caps the table; trimming is done by clearOutdated.
   */
  public override suspend fun saveProductSeen(item: ProductSeenEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductSeenEntity.insert(_connection, item)
  }

  /**
   * Returns every stored article, duplicates included. There is no ORDER BY, so the order is
   * whatever SQLite yields.
   */
  public override suspend fun getSeenArticles(): List<String> {
    val _sql: String = "SELECT seen_products.product_article FROM seen_products"
    // The arguments true, false open a read-only connection without a transaction, which suits
    // this single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is product_article, the only column selected.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces the null placeholders in _map with CategoryEntity values, using a single IN query
   * over the map's id keys.
   */
  private fun __fetchRelationshipcategoriesAsuaComGarralorValsarexRepoCategoriesLocalEntityCategoryEntity(_connection: SQLiteConnection, _map: LongSparseArray<CategoryEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys would exceed SQLite's default limit on bound parameters. In that case
    // Room's recursiveFetchLongSparseArray works through the map in batches and calls this method
    // once per batch.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipcategoriesAsuaComGarralorValsarexRepoCategoriesLocalEntityCategoryEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Bind indices start at 1, and keyAt walks the keys in map order, so each placeholder receives
    // exactly one id.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // Without an id column nothing can be matched, so the method returns early; finally still
      // closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Rows for ids that were not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          val _tmpValue: CategoryEntity
          val _tmpId: Int
          // The fixed indices 0 to 8 follow the SELECT column list above, so reordering that list
          // requires changing these reads too. All nine columns are read as non-null.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpParentId: Int
          _tmpParentId = _stmt.getLong(1).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(2)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(3)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(4)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(5).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(6).toInt()
          val _tmpTobacco: Boolean
          _tmpTobacco = _stmt.getLong(7).toInt() != 0
          val _tmpAdult: Boolean
          _tmpAdult = _stmt.getLong(8).toInt() != 0
          _tmpValue = CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpIcon,_tmpImageUrl,_tmpLevel,_tmpOrder,_tmpTobacco,_tmpAdult)
          // Overwrites the null placeholder for this id.
          _map.put(_tmpKey, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each bundle option value row to the list of its parent_article. These lists are the
   * same objects the caller later passes to RelationProductEntity, so adding here fills the
   * results directly.
   */
  private fun __fetchRelationshipproductBundleOptionValuesAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionValueEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Above 999 articles, recursiveFetchArrayMap splits the work into batches and calls this
    // method for each; the shared lists collect rows from every batch.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductBundleOptionValuesAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionValueEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default` FROM `product_bundle_option_values` WHERE `parent_article` IN (")
    // The statement comes from SqlStatementFactory, which is given the key set, the builder and
    // the closing bracket. The loop below binds one text value per key, in key-set order.
    val _stmt: SQLiteStatement = SqlStatementFactory.prepareWithPlaceholders(_mapKeySet, _stringBuilder, ")", _connection)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A null list means the row's parent_article is not a requested key, so the row is
        // skipped.
        val _tmpValues: MutableList<ProductBundleOptionValueEntity>? = _map[_tmpKey]
        if (_tmpValues != null) {
          val _item_1: ProductBundleOptionValueEntity
          val _tmpParentArticle: String
          _tmpParentArticle = _stmt.getText(0)
          val _tmpParentOptionId: Int
          _tmpParentOptionId = _stmt.getLong(1).toInt()
          val _tmpId_1: Int
          _tmpId_1 = _stmt.getLong(2).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(3)
          val _tmpImage: String
          _tmpImage = _stmt.getText(4)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(5)
          val _tmpQty: Float
          // Quantities are narrowed from double to Float, and the Boolean columns map any nonzero
          // value to true.
          _tmpQty = _stmt.getDouble(6).toFloat()
          val _tmpQtyDecimal: Boolean
          _tmpQtyDecimal = _stmt.getLong(7).toInt() != 0
          val _tmpMinSaleQty: Float
          _tmpMinSaleQty = _stmt.getDouble(8).toFloat()
          val _tmpQtyChangeable: Boolean
          _tmpQtyChangeable = _stmt.getLong(9).toInt() != 0
          val _tmpPrice: Money?
          val _tmp_1: Int?
          if (_stmt.isNull(10)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(10).toInt()
          }
          // Price goes through MoneyRoomConverter. If the converter yields null, error throws
          // IllegalStateException, which propagates out of this fetch and out of
          // getSeenProductsFlow's query block.
          _tmpPrice = MoneyRoomConverter.fromDatabase(_tmp_1)
          if (_tmpPrice == null) {
            error("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          }
          val _tmpDefault: Boolean
          _tmpDefault = _stmt.getLong(11).toInt() != 0
          _item_1 = ProductBundleOptionValueEntity(_tmpParentArticle,_tmpParentOptionId,_tmpId_1,_tmpArticle,_tmpImage,_tmpLabel,_tmpQty,_tmpQtyDecimal,_tmpMinSaleQty,_tmpQtyChangeable,_tmpPrice,_tmpDefault)
          _tmpValues.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Follows the same pattern for product_bundle_options: each row becomes a
   * ProductBundleOptionEntity and is appended to its parent_article's list.
   */
  private fun __fetchRelationshipproductBundleOptionsAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductBundleOptionsAsuaComGarralorValsarexRepoProductsLocalEntityProductBundleOptionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _stmt: SQLiteStatement = SqlStatementFactory.prepareWithPlaceholders(_mapKeySet, _stringBuilder, ")", _connection)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpValues: MutableList<ProductBundleOptionEntity>? = _map[_tmpKey]
        if (_tmpValues != null) {
          val _item_1: ProductBundleOptionEntity
          val _tmpParentArticle: String
          _tmpParentArticle = _stmt.getText(0)
          val _tmpId: Int
          _tmpId = _stmt.getLong(1).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          _item_1 = ProductBundleOptionEntity(_tmpParentArticle,_tmpId,_tmpLabel)
          _tmpValues.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Wholesale rows are matched on their article column instead of parent_article, and each becomes
   * a ProductWholesaleEntity in that article's list.
   */
  private fun __fetchRelationshipproductWholesaleAsuaComGarralorValsarexRepoProductsLocalEntityProductWholesaleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductWholesaleAsuaComGarralorValsarexRepoProductsLocalEntityProductWholesaleEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `article`,`qty`,`price` FROM `product_wholesale` WHERE `article` IN (")
    val _stmt: SQLiteStatement = SqlStatementFactory.prepareWithPlaceholders(_mapKeySet, _stringBuilder, ")", _connection)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpValues: MutableList<ProductWholesaleEntity>? = _map[_tmpKey]
        if (_tmpValues != null) {
          val _item_1: ProductWholesaleEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(0)
          val _tmpQty: Int
          // qty and price are read as non-null Int through toInt, with the same 32-bit truncation
          // as the product columns.
          _tmpQty = _stmt.getLong(1).toInt()
          val _tmpPrice: Int
          _tmpPrice = _stmt.getLong(2).toInt()
          _item_1 = ProductWholesaleEntity(_tmpArticle,_tmpQty,_tmpPrice)
          _tmpValues.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty; the converters used here are called by name, so Room does not need to
     * supply instances.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
