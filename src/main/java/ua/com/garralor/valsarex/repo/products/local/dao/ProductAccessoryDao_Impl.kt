/*
 * Reads and writes links between a product article and its accessory product articles in a Room
 * database. Saves go through an insert adapter inside a writing transaction, and clears remove
 * every link of one product. The accessory query joins the links to products and returns a Flow
 * that Room re-runs whenever any of six listed tables changes. Each run walks the result rows
 * twice: first it collects category ids and articles into keyed maps; then, after four helper
 * methods fill those maps with batched IN queries, it builds one RelationProductEntity per row
 * from the product columns and the matching map entries.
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
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAccessoryEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionValueEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ProductAccessoryDao_Impl(
  __db: RoomDatabase,
) : ProductAccessoryDao {
  /**
   * Database handle used by every method; each one gets its connection through performSuspending
   * or createFlow rather than keeping a connection in a field.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every saveAccessoryProducts call.
   */
  private val __insertAdapterOfProductAccessoryEntity: EntityInsertAdapter<ProductAccessoryEntity>
  init {
    this.__db = __db
    // Created once per DAO instance, so all saves share the same adapter object.
    this.__insertAdapterOfProductAccessoryEntity = ProductAccessoryDaoImplClosure()
  }

  /**
   * Inserts the whole list in one writing transaction (read-only false, transaction true), so an
   * exception while inserting rolls back this call's rows; an empty list inserts nothing.
   */
  public override suspend fun saveAccessoryProducts(item: List<ProductAccessoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductAccessoryEntity.insert(_connection, item)
  }

  public override fun getAccessoryProductsFlow(article: String): Flow<List<RelationProductEntity>> {
    // Joins each link to its accessory product and filters by the owning product article, so the
    // result holds the accessory products' columns, not the owner's.
    val _sql: String = "SELECT products.* FROM product_accessories LEFT JOIN products ON product_accessories.accessory_product_article = products.article WHERE product_accessories.product_article = ?"
    // The flow watches six tables, including the four read by the relation helpers, so a change to
    // a category, wholesale tier or bundle row also re-emits; running in a transaction keeps both
    // passes and the helper queries on the same data.
    return createFlow(__db, true, arrayOf("categories", "product_wholesale", "product_bundle_options", "product_bundle_option_values", "product_accessories", "products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Argument indices are 1-based; the single placeholder takes the owning product's article.
        _stmt.bindText(_argIndex, article)
        // Columns are resolved by name once before stepping, and getColumnIndexOrThrow fails early
        // if the result lacks any column that ProductEntity needs.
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
        // First-pass maps: category slots start as null and are filled by
        // __fetchRelationshipCategories, and the three list maps start with empty lists that the
        // other helpers append to.
        val _collectionCategory: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
        val _collectionWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> = ArrayMap<String, MutableList<ProductWholesaleEntity>>()
        val _collectionBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> = ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
        val _collectionBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> = ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
        // First pass only gathers keys. Duplicate articles share one entry, e.g. rows with
        // articles A, B, A give two keys, and both A rows later receive the same list object.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // Rows with a NULL category_id add no key and later get a null category.
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null)
          }
          // Every row adds its article to all three list maps, because wholesale tiers, bundle
          // options and option values are all looked up by product article.
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionWholesale.containsKey(_tmpKey_1)) {
            _collectionWholesale.put(_tmpKey_1, ArrayList<ProductWholesaleEntity>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionBundleOptions.containsKey(_tmpKey_2)) {
            _collectionBundleOptions.put(_tmpKey_2, ArrayList<ProductBundleOptionEntity>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfArticle)
          if (!_collectionBundleOptionValues.containsKey(_tmpKey_3)) {
            _collectionBundleOptionValues.put(_tmpKey_3, ArrayList<ProductBundleOptionValueEntity>())
          }
        }
        // Rewinds the statement so the second loop re-reads the same rows after the helper queries
        // run on this connection.
        _stmt.reset()
        // All four lookups must finish before the second pass, since that pass only reads the maps
        // and issues no queries.
        __fetchRelationshipCategories(_connection, _collectionCategory)
        __fetchRelationshipProductWholesale(_connection, _collectionWholesale)
        __fetchRelationshipProductBundleOptions(_connection, _collectionBundleOptions)
        __fetchRelationshipProductBundleOptionValues(_connection, _collectionBundleOptionValues)
        // Second pass decodes each row into a ProductEntity and attaches the collected relations,
        // keeping the query's row order.
        val _result: MutableList<RelationProductEntity> = ArrayList<RelationProductEntity>()
        while (_stmt.step()) {
          val _item: RelationProductEntity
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
          // The type text, or null for a NULL column, is handed to ProductTypeRoomConverter, which
          // produces the ProductType.
          val _tmpType: ProductType?
          _tmpType = ProductTypeRoomConverter.fromDatabase(
              if (_stmt.isNull(_columnIndexOfType)) {
                null
              } else {
                _stmt.getText(_columnIndexOfType)
              }
          )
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
          // availability is read as an integer and turned into Stock by ProductStockRoomConverter;
          // a NULL column passes null to the converter.
          val _tmpAvailability: Stock?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAvailability).toInt()
          }
          _tmpAvailability = ProductStockRoomConverter.fromDatabase(_tmp)
          // Integer columns are read as Long and narrowed with toInt, so values outside the Int
          // range wrap rather than fail.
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
          // Flags are stored as integers: NULL stays null, 0 becomes false, and any other value,
          // e.g. 2, becomes true.
          val _tmpQtyDecimal: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfQtyDecimal)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfQtyDecimal).toInt()
          }
          _tmpQtyDecimal = _tmp_1?.let { it != 0 }
          // Real columns are read as Double and narrowed to Float, so digits beyond Float
          // precision are lost.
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
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAllowNp)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAllowNp).toInt()
          }
          _tmpAllowNp = _tmp_2?.let { it != 0 }
          val _tmpHasCashback: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasCashback)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
          }
          _tmpHasCashback = _tmp_3?.let { it != 0 }
          val _tmpAdditionalCashback: String?
          if (_stmt.isNull(_columnIndexOfAdditionalCashback)) {
            _tmpAdditionalCashback = null
          } else {
            _tmpAdditionalCashback = _stmt.getText(_columnIndexOfAdditionalCashback)
          }
          val _tmpAdult: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfAdult)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfAdult).toInt()
          }
          _tmpAdult = _tmp_4?.let { it != 0 }
          val _tmpCredit: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCredit).toInt()
          }
          _tmpCredit = _tmp_5?.let { it != 0 }
          // category_id is read again as Int for the entity field, while the map lookup below uses
          // the full Long value.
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
          // Arguments are positional and must follow ProductEntity's constructor order exactly.
          _tmpProduct = ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpAvailability,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
          val _tmpCategory: CategoryEntity?
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // A category id with no matching row in categories stays mapped to null, so the
          // relation's category is null as well.
          if (_tmpKey_4 != null) {
            _tmpCategory = _collectionCategory.get(_tmpKey_4)
          } else {
            _tmpCategory = null
          }
          val _tmpWholesale: MutableList<ProductWholesaleEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
          // getValue cannot miss here, because the first pass added a key for every article in the
          // result.
          _tmpWholesale = _collectionWholesale.getValue(_tmpKey_5)
          val _tmpBundleOptions: MutableList<ProductBundleOptionEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptions = _collectionBundleOptions.getValue(_tmpKey_6)
          val _tmpBundleOptionValues: MutableList<ProductBundleOptionValueEntity>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
          _tmpBundleOptionValues = _collectionBundleOptionValues.getValue(_tmpKey_7)
          _item = RelationProductEntity(_tmpProduct,_tmpCategory,_tmpWholesale,_tmpBundleOptions,_tmpBundleOptionValues)
          _result.add(_item)
        }
        // This list is the value the flow emits for this run of the query.
        _result
      } finally {
        // Closing in finally releases the statement even when decoding or a converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every accessory link of one product in a writing transaction; an article with no links
   * deletes nothing and does not fail.
   */
  public override suspend fun clearAccessories(article: String) {
    val _sql: String = "DELETE FROM product_accessories WHERE product_article = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        // A single step runs the DELETE; there are no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the accessory articles linked to any of the given products, one entry per link row; an
   * accessory shared by two products appears twice, since the SQL has no DISTINCT.
   */
  public override suspend fun getArticlesInUse(articles: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT accessory_product_article FROM product_accessories WHERE product_article IN (")
    val _inputSize: Int = articles.size
    // Adds one placeholder per input article, e.g. three articles give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs read-only and outside a transaction, as it reads a single table in one query.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds in list order from index 1, matching the placeholders appended above.
        for (_item: String in articles) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = ArrayList<String>()
        while (_stmt.step()) {
          val _item_1: String
          // The result has a single column, so it is read at index 0.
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
   * Fills the category slots of _map in place: each key is a category id, and a found row replaces
   * its null value with a CategoryEntity.
   */
  private fun __fetchRelationshipCategories(connection: SQLiteConnection,
      _map: LongSparseArray<CategoryEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Maps with more than 999 keys are handed to recursiveFetchLongSparseArray, which calls this
    // method back on smaller sub-maps, so no single query binds more than 999 ids.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipCategories(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Ids are bound from keyAt in map order, and the placeholders were sized from the same map,
      // so the counts match.
      for (i in 0 until _map.size()) {
        val _item: Long = _map.keyAt(i)
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // If the result has no id column the method returns, leaving every slot null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions follow the explicit SELECT column order above; reordering that list means
      // updating these indices.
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
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows whose id is not a key in _map are skipped.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CategoryEntity
          val _tmpId: Int
          // Unlike the product columns, category columns are read without NULL checks into
          // non-null fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParentId: Int
          _tmpParentId = _stmt.getLong(_columnIndexOfParentCategoryId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpTobacco: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfTobacco).toInt()
          _tmpTobacco = _tmp != 0
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp_1 != 0
          _item_1 = CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpIcon,_tmpImageUrl,_tmpLevel,_tmpOrder,_tmpTobacco,_tmpAdult)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each wholesale row to the list keyed by its article; a product with no wholesale rows
   * keeps the empty list from the first pass, and several rows for one article all land in the
   * same list.
   */
  private fun __fetchRelationshipProductWholesale(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys are split by recursiveFetchArrayMap, which calls this method again on
    // smaller sub-maps, so each IN list stays within 999 arguments.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipProductWholesale(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `article`,`qty`,`price` FROM `product_wholesale` WHERE `article` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (i in 0 until _map.size) {
        val _item: String = _map.keyAt(i)
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Returns early, leaving all lists empty, if the article column is missing from the result.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfArticle: Int = 0
      val _columnIndexOfQty: Int = 1
      val _columnIndexOfPrice: Int = 2
      while (_stmt.step()) {
        val _tmpRelation: MutableList<ProductWholesaleEntity>?
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A miss leaves the row unused; a hit appends to the list that all caller rows with this
        // article share.
        _tmpRelation = _map[_tmpKey]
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
   * Collects bundle options per product into the lists in _map, matching on the parent_article
   * column rather than article.
   */
  private fun __fetchRelationshipProductBundleOptions(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipProductBundleOptions(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (i in 0 until _map.size) {
        val _item: String = _map.keyAt(i)
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_article")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions follow the SELECT list: parent_article, id, label.
      val _columnIndexOfParentArticle: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfLabel: Int = 2
      while (_stmt.step()) {
        val _tmpRelation: MutableList<ProductBundleOptionEntity>?
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        _tmpRelation = _map[_tmpKey]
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
   * Collects bundle option values per product the same way, matching on parent_article and
   * decoding twelve columns per row.
   */
  private fun __fetchRelationshipProductBundleOptionValues(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipProductBundleOptionValues(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default` FROM `product_bundle_option_values` WHERE `parent_article` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (i in 0 until _map.size) {
        val _item: String = _map.keyAt(i)
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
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
      // qty and min_sale_qty are reals narrowed to Float; qty_decimal, qty_changeable and default
      // are integer flags where any non-zero value means true.
      val _columnIndexOfQty: Int = 6
      val _columnIndexOfQtyDecimal: Int = 7
      val _columnIndexOfMinSaleQty: Int = 8
      val _columnIndexOfQtyChangeable: Int = 9
      val _columnIndexOfPrice: Int = 10
      val _columnIndexOfDefault: Int = 11
      while (_stmt.step()) {
        val _tmpRelation: MutableList<ProductBundleOptionValueEntity>?
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        _tmpRelation = _map[_tmpKey]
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
          // price may be NULL in the table; the nullable value goes through MoneyRoomConverter,
          // and only the converter's result is checked.
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          val _tmpPrice: Money?
          _tmpPrice = MoneyRoomConverter.fromDatabase(_tmp_2)
          // A null Money, whether from a NULL price or from the converter, throws
          // IllegalStateException through error, ending the whole query instead of skipping the
          // row.
          if (_tmpPrice == null) {
            error("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          }
          val _tmpIsDefault: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDefault).toInt()
          _tmpIsDefault = _tmp_3 != 0
          _item_1 = ProductBundleOptionValueEntity(_tmpParentArticle,_tmpParentOptionId,_tmpId,_tmpArticle,_tmpImage,_tmpLabel,_tmpQty,_tmpQtyDecimal,_tmpMinSaleQty,_tmpQtyChangeable,_tmpPrice,_tmpIsDefault)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list; the converters used above are called directly by name, not supplied
     * to Room as instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
