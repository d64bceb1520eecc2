/*
 * Implements the product DAO on a Room database. Each public method builds its SQL, then hands a
 * block to performSuspending, or to createFlow for the observed product; the block prepares a
 * statement on the supplied connection, binds arguments from index 1, steps through rows and
 * closes the statement in a finally block. Lookups that return RelationProductEntity read the
 * products rows twice. A first pass records each category id and article as keys in four maps, the
 * load methods fill those maps with one IN query per related table, and a second pass after reset
 * builds each product and attaches its related rows from the maps. Writes of whole products go
 * only through the insert adapter set in init.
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
import ua.tortevio.core.`data`.Money
import ua.com.garralor.common.sdk.datasource.local.MoneyRoomConverter
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity
import ua.com.garralor.valsarex.repo.common.local.db.ProductStockRoomConverter
import ua.com.garralor.valsarex.repo.common.local.db.ProductTypeRoomConverter
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionValueEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

/**
 * Holds only the database and one insert adapter, both set in init. Every query prepares and
 * closes its own statements, so no state is carried from one call to the next and the two passes
 * of a lookup share nothing but local maps.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ProductsDao_Impl(
  __db: RoomDatabase,
) : ProductsDao {
  /**
   * The database every call runs on; performSuspending and createFlow take it to obtain a
   * connection and, when their flags ask for it, a transaction around the block.
   */
  private val __db: RoomDatabase

  /**
   * Used by saveProduct through insertProductLambda; what happens when a row with the same key
   * already exists is decided by this adapter, not by anything in this class.
   */
  private val __insertAdapterOfProductEntity: EntityInsertAdapter<ProductEntity>

  /**
   * Both fields are assigned before any method can be called, so the adapter is ready for the
   * first saveProduct.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProductEntity = ProductsDaoImplClosure()
  }

  /**
   * Runs as a write (the read-only flag is false) inside a transaction, and any exception from the
   * adapter propagates out of the suspend call.
   */
  public override suspend fun saveProduct(product: ProductEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertProductLambda(product, _connection)
  }

  /**
   * Deletes every product whose article is not in articlesInUse. The placeholder count equals the
   * list size, so three articles give NOT IN (?,?,?) bound in list order. With an empty list the
   * statement ends in NOT IN (), which SQLite accepts and treats as true for every row, so all
   * products are deleted.
   */
  public override suspend fun clearProducts(articlesInUse: List<String>): Unit {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM products WHERE article NOT IN (")
    val _inputSize: Int = articlesInUse.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL text is fixed before the block, so binding inside deleteProductsNotInLambda uses
    // exactly the placeholders built here for this list.
    return performSuspending(__db, false, true) { _connection ->
      deleteProductsNotInLambda(_sql, articlesInUse, _connection)
    }
  }

  /**
   * Returns the products whose article is in the list, each with its relations. Requested articles
   * with no row are simply absent from the result, and because there is no ORDER BY the result
   * order follows SQLite, not the input list. An empty list gives IN (), which matches nothing and
   * yields an empty list.
   */
  public override suspend fun getProducts(articles: List<String>): List<RelationProductEntity> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM products WHERE article in (")
    val _inputSize: Int = articles.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only but inside a transaction, so the product rows and the four relation queries that
    // queryProductsLambda runs on the same connection all see one consistent state of the tables.
    return performSuspending(__db, true, true) { _connection ->
      queryProductsLambda(_sql, articles, this, _connection)
    }
  }

  /**
   * One product with its relations, or null when no row has this article; the row is built by
   * queryProductLambda with the same two-pass scheme as getProducts.
   */
  public override suspend fun getProduct(article: String): RelationProductEntity? {
    val _sql: String = "SELECT * FROM products WHERE article = ?"
    return performSuspending(__db, true, true) { _connection ->
      queryProductLambda(_sql, article, this, _connection)
    }
  }

  /**
   * Observable form of getProduct, built by queryProductFlowLambda; the flow emits a fresh value
   * each time the query reruns.
   */
  public override fun getProductFlow(article: String): Flow<RelationProductEntity?> {
    val _sql: String = "SELECT * FROM products WHERE article = ?"
    // Lists every table the result is built from, so a change to the products row or to any of its
    // category, wholesale, bundle option or option value rows reruns the query, including the
    // change that deletes the product, after which null is emitted.
    val _tableNames: Array<String> = arrayOf("categories", "product_wholesale",
        "product_bundle_options", "product_bundle_option_values", "products")
    // The true flag runs each read in a transaction, keeping the product row and its related rows
    // consistent within one emission.
    return createFlow(__db, true, _tableNames) { _connection ->
      queryProductFlowLambda(_sql, article, this, _connection)
    }
  }

  /**
   * Returns the article itself when a row exists and null otherwise, which makes it an existence
   * check. A single statement needs no transaction, hence the false third flag.
   */
  public override suspend fun getArticle(article: String): String? {
    val _sql: String = "SELECT article FROM products WHERE article = ?"
    return performSuspending(__db, true, false) { _connection ->
      queryArticleLambda(_sql, article, _connection)
    }
  }

  /**
   * Every stored article with no filter and no ORDER BY; an empty table yields an empty list,
   * never null.
   */
  public override suspend fun getArticles(): List<String> {
    val _sql: String = "SELECT article FROM products"
    return performSuspending(__db, true, false) { _connection ->
      queryAllArticlesLambda(_sql, _connection)
    }
  }

  /**
   * Null both when no row has this article and when the row's last_update is NULL, so a caller
   * cannot tell those two cases apart from the result alone.
   */
  public override suspend fun getLastUpdateDate(article: String): Long? {
    val _sql: String = "SELECT last_update FROM products WHERE article = ?"
    return performSuspending(__db, true, false) { _connection ->
      queryLastUpdateDateLambda(_sql, article, _connection)
    }
  }

  /**
   * Null for a missing row and for a NULL hash alike, following the same single-row read as
   * getLastUpdateDate.
   */
  public override suspend fun getHash(article: String): String? {
    val _sql: String = "SELECT hash FROM products WHERE article = ?"
    return performSuspending(__db, true, false) { _connection ->
      queryHashLambda(_sql, article, _connection)
    }
  }

  /**
   * Finds the rows whose parent_article is one of the given articles, that is, the children of
   * those parents; for example parents [P] with rows A and B pointing to P give [A, B]. An empty
   * list produces IN (), which matches nothing.
   */
  public override suspend fun getSimpleArticles(articlesInUse: List<String>): List<String> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT article FROM products WHERE parent_article IN (")
    val _inputSize: Int = articlesInUse.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      querySimpleArticlesLambda(_sql, articlesInUse, _connection)
    }
  }

  /**
   * For each given article reads its parent_article; one entry comes back per matched row, not per
   * distinct parent.
   */
  public override suspend fun getConfigurableArticles(articles: List<String>): List<String> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT parent_article FROM products WHERE article IN (")
    val _inputSize: Int = articles.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // filterNotNull drops rows with no parent while duplicates stay: A and B under P plus C with a
    // NULL parent give [P, P].
    return performSuspending(__db, true, false) { _connection ->
      queryConfigurableArticlesLambda(_sql, articles, _connection).filterNotNull()
    }
  }

  /**
   * Detaches every child of parentArticle by setting its parent_article to NULL; the child rows
   * themselves remain, and a parent with no children leaves the table unchanged.
   */
  public override suspend fun clearSimples(parentArticle: String) {
    val _sql: String = "UPDATE products SET parent_article = null WHERE parent_article = ?"
    performSuspending(__db, false, true) { _connection ->
      unlinkSimplesLambda(_sql, parentArticle, _connection)
    }
  }

  // Fills the map with the categories for its keys; large maps are fetched in chunks.
  private fun loadCategories(
    _connection: SQLiteConnection,
    _map: LongSparseArray<CategoryEntity?>,
  ) {
    // No product had a category id, so no statement is prepared and the map stays empty.
    if (_map.isEmpty()) {
      return
    }
    // Keeps each IN list at or below 999 bound parameters. Larger maps are split by
    // recursiveFetchLongSparseArray, and each chunk comes back to this method through
    // fetchCategoriesRelationLambda, so this size check runs again on every chunk and only chunks
    // of 999 or fewer keys reach the query below.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchCategoriesRelationLambda(this, _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Columns are named explicitly, so the positional reads below, 0 for id through 8 for adult,
    // depend on this order and must change with it.
    _stringBuilder.append("SELECT `id`,`parent_category_id`,`title`,`icon`,`image_url`,`level`,`sort_order`,`tobacco`,`adult` FROM `categories` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in index order; the placeholder count was built from _map.size(), so each
    // placeholder receives exactly one category id.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The id column matches each row back to its key; if it cannot be found the method returns
      // with every entry still holding its null placeholder.
      val _stmtIndexMap: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndexMap == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_stmtIndexMap)
        // Only rows for requested ids replace a placeholder. An id with no category row stays
        // null, which the product later sees as having no category.
        if (_map.containsKey(_key)) {
          val _item_1: CategoryEntity
          val _tmpId: Int
          // Integers come back as Long and are narrowed with toInt, which keeps the low 32 bits,
          // so any value outside the Int range wraps around.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpParentCategoryId: Int
          _tmpParentCategoryId = _stmt.getLong(1).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(2)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(3)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(4)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(5).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(6).toInt()
          val _tmpTobacco: Boolean
          // Booleans are stored as integers: 0 reads as false and any other value, for example 2,
          // reads as true.
          _tmpTobacco = _stmt.getLong(7).toInt() != 0
          val _tmpAdult: Boolean
          _tmpAdult = _stmt.getLong(8).toInt() != 0
          _item_1 = CategoryEntity(_tmpId,_tmpParentCategoryId,_tmpTitle,_tmpIcon,_tmpImageUrl,_tmpLevel,_tmpSortOrder,_tmpTobacco,_tmpAdult)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      // Closed in finally, so an exception while reading a row still releases the statement before
      // the error leaves the method.
      _stmt.close()
    }
  }

  /**
   * Adds wholesale rows to the list of the article they belong to. Every key already has a list
   * from the caller's first pass, and a list with no matching rows stays empty rather than null.
   */
  private fun loadWholesale(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ProductWholesaleEntity>>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    // The same 999-parameter split as for categories, with each chunk routed back here through
    // fetchWholesaleRelationLambda.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchWholesaleRelationLambda(this, _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `article`,`qty`,`price` FROM `product_wholesale` WHERE `article` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order; their count equals the placeholders built from
    // _map.size.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndexMap: Int = getColumnIndex(_stmt, "article")
      if (_stmtIndexMap == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndexMap)
        // A row whose article has no list is skipped. Otherwise it is appended, so several rows
        // for one article end up in that article's single list; two quantity tiers give a list of
        // two entries.
        val _list: MutableList<ProductWholesaleEntity>? = _map[_key]
        if (_list != null) {
          val _item_1: ProductWholesaleEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(0)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(1).toInt()
          val _tmpPrice: Int
          // price is read as a plain Int here, with no converter, unlike the Money price of bundle
          // option values.
          _tmpPrice = _stmt.getLong(2).toInt()
          _item_1 = ProductWholesaleEntity(_tmpArticle,_tmpQty,_tmpPrice)
          _list.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Groups bundle options under the article given by their parent_article, filling the lists the
   * caller created for each product.
   */
  private fun loadBundleOptions(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    // Maps above 999 keys are fetched in chunks through fetchBundleOptionsRelationLambda, each
    // chunk returning to this method.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchBundleOptionsRelationLambda(this, _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_article`,`id`,`label` FROM `product_bundle_options` WHERE `parent_article` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Rows are matched by parent_article, so the options of product P land in the list stored
      // under P.
      val _stmtIndexMap: Int = getColumnIndex(_stmt, "parent_article")
      if (_stmtIndexMap == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndexMap)
        val _list: MutableList<ProductBundleOptionEntity>? = _map[_key]
        if (_list != null) {
          val _item_1: ProductBundleOptionEntity
          val _tmpParentArticle: String
          // Positions 0 to 2 follow the explicit column list of the SELECT above: parent_article,
          // id, label.
          _tmpParentArticle = _stmt.getText(0)
          val _tmpId: Int
          _tmpId = _stmt.getLong(1).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          _item_1 =
              ProductBundleOptionEntity(_tmpParentArticle,_tmpId,_tmpLabel)
          _list.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each product's list with the option values whose parent_article equals that product's
   * article. Values of all options of one product share that one list; the parent option id stays
   * on each entry for grouping later.
   */
  private fun loadBundleOptionValues(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchBundleOptionValuesRelationLambda(this, _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Twelve columns in this order; the reads below use positions 0 to 11, so changing the list
    // means changing every index that follows it.
    _stringBuilder.append("SELECT `parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default` FROM `product_bundle_option_values` WHERE `parent_article` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndexMap: Int = getColumnIndex(_stmt, "parent_article")
      if (_stmtIndexMap == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndexMap)
        val _list: MutableList<ProductBundleOptionValueEntity>? = _map[_key]
        if (_list != null) {
          val _item_1: ProductBundleOptionValueEntity
          val _tmpParentArticle: String
          _tmpParentArticle = _stmt.getText(0)
          val _tmpParentOptionId: Int
          _tmpParentOptionId = _stmt.getLong(1).toInt()
          val _tmpId: Int
          _tmpId = _stmt.getLong(2).toInt()
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(3)
          val _tmpImage: String
          _tmpImage = _stmt.getText(4)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(5)
          val _tmpQty: Float
          // Quantities are read as REAL and narrowed to Float, losing precision beyond about seven
          // significant digits.
          _tmpQty = _stmt.getDouble(6).toFloat()
          val _tmpQtyDecimal: Boolean
          _tmpQtyDecimal = _stmt.getLong(7).toInt() != 0
          val _tmpMinSaleQty: Float
          _tmpMinSaleQty = _stmt.getDouble(8).toFloat()
          val _tmpQtyChangeable: Boolean
          _tmpQtyChangeable = _stmt.getLong(9).toInt() != 0
          // A NULL price column becomes a null Int before conversion. If MoneyRoomConverter
          // returns null the method throws IllegalStateException, which aborts the whole lookup,
          // so one unconvertible price makes the caller get no products at all.
          val _tmpPrice: Money
          val _tmp: Int?
          if (_stmt.isNull(10)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(10).toInt()
          }
          val _tmp_1: Money? = MoneyRoomConverter.fromDatabase(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'ua.tortevio.core.`data`.Money', but it was NULL.")
          } else {
            _tmpPrice = _tmp_1
          }
          val _tmpIsDefault: Boolean
          // Column 11 is the one named default; any non-zero value marks this entry as the
          // default.
          _tmpIsDefault = _stmt.getLong(11).toInt() != 0
          _item_1 =
              ProductBundleOptionValueEntity(_tmpParentArticle,_tmpParentOptionId,_tmpId,_tmpArticle,_tmpImage,_tmpLabel,_tmpQty,_tmpQtyDecimal,_tmpMinSaleQty,_tmpQtyChangeable,_tmpPrice,_tmpIsDefault)
          _list.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds each parent article in list order, then collects column 0 of every row as non-null text.
   */
  private fun querySimpleArticlesLambda(
    _sql: String,
    articles: List<String>,
    _connection: SQLiteConnection,
  ): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in articles) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: MutableList<String> = mutableListOf<String>()
      while (_stmt.step()) {
        val _item_1: String
        _item_1 = _stmt.getText(0)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * A single step executes the DELETE; the number of removed rows is neither read nor returned.
   */
  private fun deleteProductsNotInLambda(
    _sql: String,
    articles: List<String>,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in articles) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // One step is enough for a statement that produces no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Connects the suspend call to the adapter so the insert uses the connection and transaction
   * that performSuspending supplies.
   */
  private fun insertProductLambda(
    product: ProductEntity,
    _connection: SQLiteConnection,
  ) {
    __insertAdapterOfProductEntity.insert(_connection, product)
  }

  /**
   * No arguments to bind; each row's column 0 is read as non-null text and appended in the order
   * rows arrive.
   */
  private fun queryAllArticlesLambda(_sql: String, _connection: SQLiteConnection): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
   * Only the first row is read. When no row exists, or the value is NULL, the result is null.
   */
  private fun queryLastUpdateDateLambda(
    _sql: String,
    article: String,
    _connection: SQLiteConnection,
  ): Long? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, article)
      val _result: Long?
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null
        } else {
          _result = _stmt.getLong(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same single-row read as the last-update lookup, returning text instead of a Long.
   */
  private fun queryHashLambda(
    _sql: String,
    article: String,
    _connection: SQLiteConnection,
  ): String? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, article)
      val _result: String?
      if (_stmt.step()) {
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

  /**
   * Keeps NULLs so each matched row yields one entry; getConfigurableArticles removes them
   * afterwards.
   */
  private fun queryConfigurableArticlesLambda(
    _sql: String,
    articles: List<String>,
    _connection: SQLiteConnection,
  ): List<String?> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in articles) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: MutableList<String?> = mutableListOf<String?>()
      while (_stmt.step()) {
        val _item_1: String?
        if (_stmt.isNull(0)) {
          _item_1 = null
        } else {
          _item_1 = _stmt.getText(0)
        }
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * One step runs the UPDATE; how many rows were changed is not reported back to the caller.
   */
  private fun unlinkSimplesLambda(
    _sql: String,
    parentArticle: String,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentArticle)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the rows twice on one statement. The first pass collects keys into four maps; after
   * reset, the load methods query each related table once, and the second pass builds one
   * RelationProductEntity per row from the filled maps. impl is passed in so the private loaders
   * run on this instance.
   */
  private fun queryProductsLambda(
    _sql: String,
    articles: List<String>,
    impl: ProductsDao_Impl,
    _connection: SQLiteConnection,
  ): List<RelationProductEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in articles) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // SELECT * gives no fixed column order, so positions are looked up by name;
      // getColumnIndexOrThrow fails at once when a column is missing rather than reading a wrong
      // position.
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
      // Keys for the relation loaders: categories are keyed by the numeric category_id, the three
      // list maps by the product's article.
      val _collectionCategory: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
      val _collectionProductWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> =
          ArrayMap<String, MutableList<ProductWholesaleEntity>>()
      val _collectionProductBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> =
          ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
      val _collectionProductBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> =
          ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
      while (_stmt.step()) {
        // category_id is nullable, so a product with no category contributes no key and later gets
        // a null category.
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
        }
        if (_tmpKey != null) {
          // The null value is a placeholder that loadCategories replaces once the category row is
          // found.
          _collectionCategory.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
        // containsKey keeps the first list for an article, so a repeated article shares that one
        // list instead of replacing it with a new empty list.
        if (!_collectionProductWholesale.containsKey(_tmpKey_1)) {
          _collectionProductWholesale.put(_tmpKey_1, mutableListOf<ProductWholesaleEntity>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductBundleOptions.containsKey(_tmpKey_2)) {
          _collectionProductBundleOptions.put(_tmpKey_2, mutableListOf<ProductBundleOptionEntity>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductBundleOptionValues.containsKey(_tmpKey_3)) {
          _collectionProductBundleOptionValues.put(_tmpKey_3,
              mutableListOf<ProductBundleOptionValueEntity>())
        }
      }
      // reset rewinds the statement, with its bound arguments kept, so the second pass reads the
      // same rows again. The maps must be filled before this second pass, because it only reads
      // them.
      _stmt.reset()
      // Each loader prepares its own statement on the same connection and fills a separate map, so
      // the four calls do not depend on each other's results.
      impl.loadCategories(_connection, _collectionCategory)
      impl.loadWholesale(_connection, _collectionProductWholesale)
      impl.loadBundleOptions(_connection, _collectionProductBundleOptions)
      impl.loadBundleOptionValues(_connection, _collectionProductBundleOptionValues)
      val _result: MutableList<RelationProductEntity> = mutableListOf<RelationProductEntity>()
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
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        // The type text goes through ProductTypeRoomConverter; what a NULL or unknown value
        // becomes is up to that converter.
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
          _tmp_1 = _stmt.getLong(_columnIndexOfAvailability).toInt()
        }
        // Availability is stored as an integer and turned into Stock by ProductStockRoomConverter;
        // a NULL column reaches the converter as null.
        _tmpAvailability = ProductStockRoomConverter.fromDatabase(_tmp_1)
        val _tmpPrice: Int?
        if (_stmt.isNull(_columnIndexOfPrice)) {
          _tmpPrice = null
        } else {
          // Prices are read as Long and narrowed to Int: a stored 4294967297 would come out as 1,
          // since toInt keeps only the low 32 bits.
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
        // NULL stays null; otherwise 0 becomes false and any other value, such as 1 or 5, becomes
        // true.
        _tmpQtyDecimal = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
        val _tmpMinSaleQty: Float?
        if (_stmt.isNull(_columnIndexOfMinSaleQty)) {
          _tmpMinSaleQty = null
        } else {
          // REAL values are narrowed to Float, so 1234567.89 comes out as 1234567.875.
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
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfAllowNp)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfAllowNp).toInt()
        }
        _tmpAllowNp = _tmp_4?.let { _tmp_5 -> _tmp_5 != 0 }
        val _tmpHasCashback: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfHasCashback)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
        }
        _tmpHasCashback = _tmp_6?.let { _tmp_7 -> _tmp_7 != 0 }
        val _tmpAdditionalCashback: String?
        if (_stmt.isNull(_columnIndexOfAdditionalCashback)) {
          _tmpAdditionalCashback = null
        } else {
          _tmpAdditionalCashback = _stmt.getText(_columnIndexOfAdditionalCashback)
        }
        val _tmpAdult: Boolean?
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfAdult)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfAdult).toInt()
        }
        _tmpAdult = _tmp_8?.let { _tmp_9 -> _tmp_9 != 0 }
        val _tmpCredit: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_columnIndexOfCredit)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfCredit).toInt()
        }
        _tmpCredit = _tmp_10?.let { _tmp_11 -> _tmp_11 != 0 }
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
        // Arguments are positional, so their order must match the ProductEntity constructor
        // exactly; swapping two of the same type would compile without error.
        _tmpProduct =
            ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpAvailability,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
        // category_id is read again as Long so the lookup uses the same key type as the first
        // pass.
        val _tmpCategory: CategoryEntity?
        val _tmpKey_4: Long?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
        }
        if (_tmpKey_4 != null) {
          _tmpCategory = _collectionCategory.get(_tmpKey_4)
        } else {
          _tmpCategory = null
        }
        val _tmpProductWholesaleCollection: MutableList<ProductWholesaleEntity>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
        // getValue cannot miss here, because the first pass put a list for every article and this
        // pass reads the same rows.
        _tmpProductWholesaleCollection = _collectionProductWholesale.getValue(_tmpKey_5)
        val _tmpProductBundleOptionCollection: MutableList<ProductBundleOptionEntity>
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
        _tmpProductBundleOptionCollection = _collectionProductBundleOptions.getValue(_tmpKey_6)
        val _tmpProductBundleOptionValueCollection: MutableList<ProductBundleOptionValueEntity>
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
        _tmpProductBundleOptionValueCollection =
            _collectionProductBundleOptionValues.getValue(_tmpKey_7)
        // Products with no related rows still get empty lists, never null; only the category can
        // be null.
        _result.add(RelationProductEntity(_tmpProduct,_tmpCategory,_tmpProductWholesaleCollection,_tmpProductBundleOptionCollection,_tmpProductBundleOptionValueCollection))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads column 0 of the first row, if any; no row means the article is not stored.
   */
  private fun queryArticleLambda(
    _sql: String,
    article: String,
    _connection: SQLiteConnection,
  ): String? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, article)
      val _result: String?
      if (_stmt.step()) {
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

  /**
   * The same two-pass build as queryProductsLambda for one article. createFlow calls it each time
   * an observed table changes, so the product and all its relations are reloaded on every
   * emission.
   */
  private fun queryProductFlowLambda(
    _sql: String,
    article: String,
    impl: ProductsDao_Impl,
    _connection: SQLiteConnection,
  ): RelationProductEntity? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The single argument is bound before the column lookups; binding does not change which
      // columns the statement returns.
      _stmt.bindText(_argIndex, article)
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
      // Fresh maps on every run, so values from an earlier emission never leak into a later one.
      val _collectionCategory: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
      val _collectionProductWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> =
          ArrayMap<String, MutableList<ProductWholesaleEntity>>()
      val _collectionProductBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> =
          ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
      val _collectionProductBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> =
          ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
      // The loop gathers keys for every row the query returns, even though only the first row is
      // built below.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
        }
        if (_tmpKey != null) {
          _collectionCategory.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductWholesale.containsKey(_tmpKey_1)) {
          _collectionProductWholesale.put(_tmpKey_1, mutableListOf<ProductWholesaleEntity>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductBundleOptions.containsKey(_tmpKey_2)) {
          _collectionProductBundleOptions.put(_tmpKey_2, mutableListOf<ProductBundleOptionEntity>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductBundleOptionValues.containsKey(_tmpKey_3)) {
          _collectionProductBundleOptionValues.put(_tmpKey_3,
              mutableListOf<ProductBundleOptionValueEntity>())
        }
      }
      // Rewind so the build below starts from the first row again; the bound article is still in
      // place.
      _stmt.reset()
      impl.loadCategories(_connection, _collectionCategory)
      impl.loadWholesale(_connection, _collectionProductWholesale)
      impl.loadBundleOptions(_connection, _collectionProductBundleOptions)
      impl.loadBundleOptionValues(_connection, _collectionProductBundleOptionValues)
      // Null when the article has no row, because the step after the rewind then returns false.
      val _result: RelationProductEntity?
      if (_stmt.step()) {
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
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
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
          _tmp_1 = _stmt.getLong(_columnIndexOfAvailability).toInt()
        }
        // Availability runs through the same converter as in the list query; keeping the three
        // builders identical keeps the flow and one-shot results alike.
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
        _tmpQtyDecimal = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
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
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfAllowNp)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfAllowNp).toInt()
        }
        _tmpAllowNp = _tmp_4?.let { _tmp_5 -> _tmp_5 != 0 }
        val _tmpHasCashback: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfHasCashback)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
        }
        _tmpHasCashback = _tmp_6?.let { _tmp_7 -> _tmp_7 != 0 }
        val _tmpAdditionalCashback: String?
        if (_stmt.isNull(_columnIndexOfAdditionalCashback)) {
          _tmpAdditionalCashback = null
        } else {
          _tmpAdditionalCashback = _stmt.getText(_columnIndexOfAdditionalCashback)
        }
        val _tmpAdult: Boolean?
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfAdult)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfAdult).toInt()
        }
        _tmpAdult = _tmp_8?.let { _tmp_9 -> _tmp_9 != 0 }
        val _tmpCredit: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_columnIndexOfCredit)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfCredit).toInt()
        }
        _tmpCredit = _tmp_10?.let { _tmp_11 -> _tmp_11 != 0 }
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
        // Built only once here, from the first row; any further rows are not read.
        _tmpProduct =
            ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpAvailability,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
        val _tmpCategory: CategoryEntity?
        val _tmpKey_4: Long?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
        }
        if (_tmpKey_4 != null) {
          // The category entry holds the loaded row, or null when that category id matched no row.
          _tmpCategory = _collectionCategory.get(_tmpKey_4)
        } else {
          _tmpCategory = null
        }
        val _tmpProductWholesaleCollection: MutableList<ProductWholesaleEntity>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
        // The lists come from maps filled before this row was read, so the emitted value already
        // carries its wholesale, option and option value rows.
        _tmpProductWholesaleCollection = _collectionProductWholesale.getValue(_tmpKey_5)
        val _tmpProductBundleOptionCollection: MutableList<ProductBundleOptionEntity>
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
        _tmpProductBundleOptionCollection = _collectionProductBundleOptions.getValue(_tmpKey_6)
        val _tmpProductBundleOptionValueCollection: MutableList<ProductBundleOptionValueEntity>
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
        _tmpProductBundleOptionValueCollection =
            _collectionProductBundleOptionValues.getValue(_tmpKey_7)
        _result =
            RelationProductEntity(_tmpProduct,_tmpCategory,_tmpProductWholesaleCollection,_tmpProductBundleOptionCollection,_tmpProductBundleOptionValueCollection)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same body as queryProductFlowLambda, but run once inside getProduct's read transaction; a
   * change to how a row is built must be made in all three builders.
   */
  private fun queryProductLambda(
    _sql: String,
    article: String,
    impl: ProductsDao_Impl,
    _connection: SQLiteConnection,
  ): RelationProductEntity? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // article is the only argument and fills the single placeholder of the equality filter.
      _stmt.bindText(_argIndex, article)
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
      // Local maps owned by this call; the loaders fill them in place, and nothing outside this
      // method holds a reference to them.
      val _collectionCategory: LongSparseArray<CategoryEntity?> = LongSparseArray<CategoryEntity?>()
      val _collectionProductWholesale: ArrayMap<String, MutableList<ProductWholesaleEntity>> =
          ArrayMap<String, MutableList<ProductWholesaleEntity>>()
      val _collectionProductBundleOptions: ArrayMap<String, MutableList<ProductBundleOptionEntity>> =
          ArrayMap<String, MutableList<ProductBundleOptionEntity>>()
      val _collectionProductBundleOptionValues: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>> =
          ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfCategoryId)
        }
        if (_tmpKey != null) {
          _collectionCategory.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductWholesale.containsKey(_tmpKey_1)) {
          _collectionProductWholesale.put(_tmpKey_1, mutableListOf<ProductWholesaleEntity>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductBundleOptions.containsKey(_tmpKey_2)) {
          _collectionProductBundleOptions.put(_tmpKey_2, mutableListOf<ProductBundleOptionEntity>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_columnIndexOfArticle)
        if (!_collectionProductBundleOptionValues.containsKey(_tmpKey_3)) {
          _collectionProductBundleOptionValues.put(_tmpKey_3,
              mutableListOf<ProductBundleOptionValueEntity>())
        }
      }
      // The rewind must come after key collection and before the loaders' results are read, or the
      // build below would see empty maps.
      _stmt.reset()
      impl.loadCategories(_connection, _collectionCategory)
      impl.loadWholesale(_connection, _collectionProductWholesale)
      impl.loadBundleOptions(_connection, _collectionProductBundleOptions)
      impl.loadBundleOptionValues(_connection, _collectionProductBundleOptionValues)
      // Null for a missing article, because the first step after reset returns false.
      val _result: RelationProductEntity?
      if (_stmt.step()) {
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
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        // A NULL type column reaches the converter as null, and its result is stored unchanged in
        // the entity.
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
        _tmpQtyDecimal = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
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
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfAllowNp)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfAllowNp).toInt()
        }
        _tmpAllowNp = _tmp_4?.let { _tmp_5 -> _tmp_5 != 0 }
        val _tmpHasCashback: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfHasCashback)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfHasCashback).toInt()
        }
        _tmpHasCashback = _tmp_6?.let { _tmp_7 -> _tmp_7 != 0 }
        val _tmpAdditionalCashback: String?
        if (_stmt.isNull(_columnIndexOfAdditionalCashback)) {
          _tmpAdditionalCashback = null
        } else {
          _tmpAdditionalCashback = _stmt.getText(_columnIndexOfAdditionalCashback)
        }
        val _tmpAdult: Boolean?
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfAdult)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfAdult).toInt()
        }
        _tmpAdult = _tmp_8?.let { _tmp_9 -> _tmp_9 != 0 }
        val _tmpCredit: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_columnIndexOfCredit)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfCredit).toInt()
        }
        _tmpCredit = _tmp_10?.let { _tmp_11 -> _tmp_11 != 0 }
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
        // Arguments follow the ProductEntity constructor order, matching the other two builders
        // argument for argument.
        _tmpProduct =
            ProductEntity(_tmpArticle,_tmpParentArticle,_tmpDefaultArticle,_tmpType,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpAvailability,_tmpPrice,_tmpOldPrice,_tmpImmediateRebate,_tmpDiscount,_tmpQtyDecimal,_tmpMinSaleQty,_tmpRatingSummary,_tmpReviewCount,_tmpDeepLink,_tmpAllowNp,_tmpHasCashback,_tmpAdditionalCashback,_tmpAdult,_tmpCredit,_tmpCategoryId,_tmpBrand,_tmpHash,_tmpUomId,_tmpLastUpdate)
        val _tmpCategory: CategoryEntity?
        val _tmpKey_4: Long?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getLong(_columnIndexOfCategoryId)
        }
        if (_tmpKey_4 != null) {
          // A category id whose row loadCategories did not find yields null here, the same as a
          // product with no category id.
          _tmpCategory = _collectionCategory.get(_tmpKey_4)
        } else {
          _tmpCategory = null
        }
        val _tmpProductWholesaleCollection: MutableList<ProductWholesaleEntity>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_columnIndexOfArticle)
        // Safe lookup: the first pass stored a list under this same article text.
        _tmpProductWholesaleCollection = _collectionProductWholesale.getValue(_tmpKey_5)
        val _tmpProductBundleOptionCollection: MutableList<ProductBundleOptionEntity>
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_columnIndexOfArticle)
        _tmpProductBundleOptionCollection = _collectionProductBundleOptions.getValue(_tmpKey_6)
        val _tmpProductBundleOptionValueCollection: MutableList<ProductBundleOptionValueEntity>
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_columnIndexOfArticle)
        _tmpProductBundleOptionValueCollection =
            _collectionProductBundleOptionValues.getValue(_tmpKey_7)
        _result =
            RelationProductEntity(_tmpProduct,_tmpCategory,_tmpProductWholesaleCollection,_tmpProductBundleOptionCollection,_tmpProductBundleOptionValueCollection)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Bridges used as the chunk callbacks of the recursive fetch helpers: each takes the instance
   * and passes one sub-map to the matching load method, so chunked and direct fetches run the same
   * code.
   */
  public companion object {
    /**
     * Called once for each chunk of more than 999 category ids, passing that chunk back to
     * loadCategories.
     */
    private fun fetchCategoriesRelationLambda(
      impl: ProductsDao_Impl,
      connection: SQLiteConnection,
      map: LongSparseArray<CategoryEntity?>,
    ) = impl.loadCategories(connection, map)

    private fun fetchWholesaleRelationLambda(
      impl: ProductsDao_Impl,
      connection: SQLiteConnection,
      map: ArrayMap<String, MutableList<ProductWholesaleEntity>>,
    ) = impl.loadWholesale(connection, map)

    private fun fetchBundleOptionsRelationLambda(
      impl: ProductsDao_Impl,
      connection: SQLiteConnection,
      map: ArrayMap<String, MutableList<ProductBundleOptionEntity>>,
    ) = impl.loadBundleOptions(connection, map)

    private fun fetchBundleOptionValuesRelationLambda(
      impl: ProductsDao_Impl,
      connection: SQLiteConnection,
      map: ArrayMap<String, MutableList<ProductBundleOptionValueEntity>>,
    ) = impl.loadBundleOptionValues(connection, map)

    /**
     * Empty, so no converter instance has to be supplied for this DAO; the converters it uses are
     * called through their type names.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
