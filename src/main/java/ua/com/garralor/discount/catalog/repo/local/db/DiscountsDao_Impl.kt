/*
 * Implements DiscountsDao on top of a Room database that holds two tables, catalog and discount.
 * Writes run through performSuspending as read-write transactions, and one-shot reads run as
 * read-only calls without a transaction. The Flow methods use createFlow, which re-runs their
 * query each time one of the named tables changes. Every read prepares a statement, binds its
 * arguments, looks up column indexes, steps through the rows into CatalogEntity or DiscountEntity,
 * and closes the statement. getDiscountsWithInfoFlow joins one catalog row to its discount rows
 * through a private helper that loads the discounts for a set of catalog ids.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state besides the database and two insert adapters, all set once in init, so one
 * instance can serve many calls.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DiscountsDao_Impl(
  __db: RoomDatabase,
) : DiscountsDao {
  /**
   * Database that supplies connections for every query; each method borrows a connection only for
   * the length of its block.
   */
  private val __db: RoomDatabase

  /**
   * Adapter that saveCatalogs uses to write CatalogEntity rows; its SQL and conflict handling live
   * in DiscountsDaoImplClosure.
   */
  private val __insertAdapterOfCatalogEntity: EntityInsertAdapter<CatalogEntity>

  /**
   * Adapter that saveDiscounts uses to write DiscountEntity rows, built by
   * DiscountsDaoImplClosure2.
   */
  private val __insertAdapterOfDiscountEntity: EntityInsertAdapter<DiscountEntity>

  /**
   * Both adapters are built before any method runs, so every insert path can use them without a
   * null check.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfCatalogEntity = DiscountsDaoImplClosure()
    this.__insertAdapterOfDiscountEntity = DiscountsDaoImplClosure2()
  }

  /**
   * The arguments false and true mean a write inside a transaction, so the whole list is stored or
   * none of it if an insert throws.
   */
  override suspend fun saveCatalogs(entityList: List<CatalogEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCatalogEntity.insert(_connection, entityList)
  }

  /**
   * Blocks the calling thread until the read is done, unlike the suspend and Flow readers below.
   */
  override fun getCatalogs(): List<CatalogEntity> {
    val _sql: String = "SELECT * FROM catalog"
    // The read-only flag without a transaction lets this run on a reader connection.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws if the column is missing from the result, so a schema change fails
        // loudly here instead of giving wrong fields.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "date_from")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: MutableList<CatalogEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so an empty
        // table gives an empty list, never null.
        while (_stmt.step()) {
          val _item: CatalogEntity
          val _tmpId: Int
          // The id is read as a Long and cut down to Int, so a stored value outside Int range
          // wraps; for example 4294967301 becomes 5.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpDateTo: Long
          _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          val _tmpDateFrom: Long
          _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          // The constructor takes dateTo before dateFrom, which is the reverse of the SQL order in
          // updateCatalogById, so keep that in mind when reordering fields.
          _item =
              CatalogEntity(_tmpId,_tmpName,_tmpImage,_tmpDateTo,_tmpDateFrom,_tmpUpdatedAt,_tmpHash)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every discount row of one catalog; if no row matches it is a no-op.
   */
  override suspend fun removeDiscounts(catalogId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM discount WHERE catalog_id = ?"
    // use() closes the statement whether step() succeeds or throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, catalogId.toLong())
      // A single step() runs the DML statement; its return value is ignored because a delete
      // returns no rows.
      _stmt.step()
    }
  }

  /**
   * Bind order follows the placeholders: hash first, then the id in the WHERE clause.
   */
  override suspend fun updateCatalogHash(catalogId: Int, hash: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE catalog SET hash = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, hash)
      _argIndex = 2
      _stmt.bindLong(_argIndex, catalogId.toLong())
      _stmt.step()
    }
  }

  /**
   * A write transaction that changes the four editable columns of one catalog row; hash and
   * updated_at stay as they are.
   */
  override suspend fun updateCatalogById(
    catalogId: Int,
    name: String,
    image: String,
    dateFrom: Long,
    dateTo: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE catalog SET name = ?, image = ?, date_from = ?,date_to = ? WHERE id = ? "
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      _argIndex = 2
      _stmt.bindText(_argIndex, image)
      _argIndex = 3
      // Index 3 is date_from and index 4 is date_to, matching the SQL text; swapping the two
      // arguments would store the dates reversed without any error.
      _stmt.bindLong(_argIndex, dateFrom)
      _argIndex = 4
      _stmt.bindLong(_argIndex, dateTo)
      _argIndex = 5
      // The id is the fifth placeholder because the WHERE clause comes after the four SET values.
      _stmt.bindLong(_argIndex, catalogId.toLong())
      _stmt.step()
    }
  }

  /**
   * Only updated_at changes; an unknown catalogId updates zero rows without any error.
   */
  override suspend fun updateCatalogUpdatedAt(catalogId: Int, time: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE catalog SET updated_at = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, time)
      _argIndex = 2
      _stmt.bindLong(_argIndex, catalogId.toLong())
      _stmt.step()
    }
  }

  /**
   * Clears the whole catalog table; this statement touches nothing in the discount table.
   */
  override suspend fun removeCatalogs(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM catalog"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Removes one catalog row by id; its discount rows are left to removeDiscounts.
   */
  override suspend fun removeCatalog(catalogId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM catalog WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, catalogId.toLong())
      _stmt.step()
    }
  }

  /**
   * Same transaction rule as saveCatalogs: the batch is all or nothing.
   */
  override suspend fun saveDiscounts(entityList: List<DiscountEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDiscountEntity.insert(_connection, entityList)
  }

  /**
   * Emits the full catalog list now, then again each time the catalog table changes; a change to
   * discount alone does not re-run it.
   */
  override fun getCatalogsFlow(): Flow<List<CatalogEntity>> = createFlow(__db, false, arrayOf("catalog")) { _connection ->
    val _sql: String = "SELECT * FROM catalog"
    // The statement is prepared inside the block, so every re-run gets a fresh statement that
    // use() closes.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
      val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "date_from")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
      val _result: MutableList<CatalogEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CatalogEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpImage: String
        _tmpImage = _stmt.getText(_columnIndexOfImage)
        val _tmpDateTo: Long
        _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
        val _tmpDateFrom: Long
        _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        val _tmpHash: String
        _tmpHash = _stmt.getText(_columnIndexOfHash)
        _item = CatalogEntity(_tmpId,_tmpName,_tmpImage,_tmpDateTo,_tmpDateFrom,_tmpUpdatedAt,_tmpHash)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns null when no row has that id; if more than one matched, only the first would be read.
   */
  override suspend fun getCatalog(catalogId: Int): CatalogEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM catalog WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Arguments are bound before the column lookup; both must happen before the first step().
      _stmt.bindLong(_argIndex, catalogId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
      val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "date_from")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
      val _result: CatalogEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpImage: String
        _tmpImage = _stmt.getText(_columnIndexOfImage)
        val _tmpDateTo: Long
        _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
        val _tmpDateFrom: Long
        _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        val _tmpHash: String
        _tmpHash = _stmt.getText(_columnIndexOfHash)
        _result =
            CatalogEntity(_tmpId,_tmpName,_tmpImage,_tmpDateTo,_tmpDateFrom,_tmpUpdatedAt,_tmpHash)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * The query string goes to LIKE as it is, so the caller adds any wildcards; for example "%milk%"
   * matches anywhere in search_field, while "milk" matches only that whole value.
   */
  override fun getDiscountsByNameFlow(catalogId: Int, query: String): Flow<List<DiscountEntity>>
      = createFlow(__db, false, arrayOf("discount")) { _connection ->
    val _sql: String = "SELECT * FROM discount WHERE search_field LIKE ? AND catalog_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Bind order follows the SQL: the LIKE pattern is argument 1 and the catalog id is argument
      // 2.
      _stmt.bindText(_argIndex, query)
      _argIndex = 2
      _stmt.bindLong(_argIndex, catalogId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCatalogId: Int = getColumnIndexOrThrow(_stmt, "catalog_id")
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
      val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSearchField: Int = getColumnIndexOrThrow(_stmt, "search_field")
      val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
      val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
      val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
      val _result: MutableList<DiscountEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: DiscountEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCatalogId: Int
        _tmpCatalogId = _stmt.getLong(_columnIndexOfCatalogId).toInt()
        val _tmpCategoryId: String
        _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
        val _tmpTagId: String
        _tmpTagId = _stmt.getText(_columnIndexOfTagId)
        val _tmpImage: String
        _tmpImage = _stmt.getText(_columnIndexOfImage)
        val _tmpBarcode: String
        _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        val _tmpSearchField: String
        _tmpSearchField = _stmt.getText(_columnIndexOfSearchField)
        val _tmpOldPrice: Int
        // Prices and discount are read as Long and cut down to Int, with the same wrap for values
        // outside Int range as the ids.
        _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
        val _tmpNewPrice: Int
        _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
        val _tmpDiscount: Int
        _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
        _item =
            DiscountEntity(_tmpId,_tmpCatalogId,_tmpCategoryId,_tmpTagId,_tmpImage,_tmpBarcode,_tmpDescription,_tmpSearchField,_tmpOldPrice,_tmpNewPrice,_tmpDiscount)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Emits null while no discount in that catalog has this barcode; if several match, only the
   * first row found is emitted.
   */
  override fun getDiscountByBarcodeFlow(catalogId: Int, barcode: String): Flow<DiscountEntity?>
      = createFlow(__db, false, arrayOf("discount")) { _connection ->
    val _sql: String = "SELECT * FROM discount WHERE catalog_id = ? AND barcode = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, catalogId.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, barcode)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCatalogId: Int = getColumnIndexOrThrow(_stmt, "catalog_id")
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
      val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSearchField: Int = getColumnIndexOrThrow(_stmt, "search_field")
      val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
      val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
      val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
      val _result: DiscountEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCatalogId: Int
        _tmpCatalogId = _stmt.getLong(_columnIndexOfCatalogId).toInt()
        val _tmpCategoryId: String
        _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
        val _tmpTagId: String
        _tmpTagId = _stmt.getText(_columnIndexOfTagId)
        val _tmpImage: String
        _tmpImage = _stmt.getText(_columnIndexOfImage)
        val _tmpBarcode: String
        _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        val _tmpSearchField: String
        _tmpSearchField = _stmt.getText(_columnIndexOfSearchField)
        val _tmpOldPrice: Int
        _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
        val _tmpNewPrice: Int
        _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
        val _tmpDiscount: Int
        _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
        _result =
            DiscountEntity(_tmpId,_tmpCatalogId,_tmpCategoryId,_tmpTagId,_tmpImage,_tmpBarcode,_tmpDescription,_tmpSearchField,_tmpOldPrice,_tmpNewPrice,_tmpDiscount)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Watches both tables, because the result mixes catalog fields with that catalog's discount
   * list.
   */
  override fun getDiscountsWithInfoFlow(catalogId: Int): Flow<DiscountsWithInfo?>
      = createFlow(__db, false, arrayOf("discount",
      "catalog")) { _connection ->
    val _sql: String = "SELECT updated_at AS updatedAt, id AS catalogId, hash FROM catalog WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, catalogId.toLong())
      val _columnIndexOfUpdatedAt: Int = 0
      val _columnIndexOfCatalogId: Int = 1
      val _columnIndexOfHash: Int = 2
      // Maps each catalog id found to an empty list that the helper fills with its discount rows.
      val _collectionDiscounts: LongSparseArray<MutableList<DiscountEntity>> =
          LongSparseArray<MutableList<DiscountEntity>>()
      // The first pass only collects keys; containsKey stops a repeated id from replacing a list
      // that is already there.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfCatalogId)
        if (!_collectionDiscounts.containsKey(_tmpKey)) {
          _collectionDiscounts.put(_tmpKey, mutableListOf())
        }
      }
      // Resets the statement to before the first row so it can be read again after the discounts
      // are loaded.
      _stmt.reset()
      // The helper runs a second query on the same connection and appends to the lists in the map.
      __fetchRelationshipdiscountAsuaComGarralorDiscountCatalogRepoLocalDbDiscountEntity(_connection,
          _collectionDiscounts)
      val _result: DiscountsWithInfo?
      if (_stmt.step()) {
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        val _tmpCatalogId: Int
        _tmpCatalogId = _stmt.getLong(_columnIndexOfCatalogId).toInt()
        val _tmpHash: String
        _tmpHash = _stmt.getText(_columnIndexOfHash)
        val _tmpDiscount: MutableList<DiscountEntity>
        val _key: Long = _stmt.getLong(_columnIndexOfCatalogId)
        // Cannot fail: the first pass put every catalog id read by this statement into the map,
        // even if its list stays empty.
        _tmpDiscount = checkNotNull(_collectionDiscounts.get(_key))
        // A catalog with no discounts still gives a result, with an empty list.
        _result = DiscountsWithInfo(_tmpHash,_tmpCatalogId,_tmpUpdatedAt,_tmpDiscount)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Loads discount rows for every catalog id key in the map and appends each one to its key's
   * list; keys without rows keep empty lists.
   */
  private fun __fetchRelationshipdiscountAsuaComGarralorDiscountCatalogRepoLocalDbDiscountEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DiscountEntity>>) {
    // Returns early so that an empty map never builds an IN () clause.
    if (_map.isEmpty()) {
      return
    }
    // The key set is split into batches of at most 999, the bind-argument cap used here, and this
    // method runs again for each batch; for example 2500 keys give batches of 999, 999 and 502.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipdiscountAsuaComGarralorDiscountCatalogRepoLocalDbDiscountEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column list is written out in full so the fixed indexes 0 to 10 below line up with it.
    _stringBuilder.append("SELECT `id`,`catalog_id`,`category_id`,`tag_id`,`image`,`barcode`,`description`,`search_field`,`old_price`,`new_price`,`discount` FROM `discount` WHERE `catalog_id` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key, separated by commas; for 3 keys the clause becomes IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's key order starting at argument 1; keyAt(i) walks the keys by
    // position.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name; if it is missing the method returns and leaves every list
      // empty, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "catalog_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCatalogId: Int = 1
      val _columnIndexOfCategoryId: Int = 2
      val _columnIndexOfTagId: Int = 3
      val _columnIndexOfImage: Int = 4
      val _columnIndexOfBarcode: Int = 5
      val _columnIndexOfDescription: Int = 6
      val _columnIndexOfSearchField: Int = 7
      val _columnIndexOfOldPrice: Int = 8
      val _columnIndexOfNewPrice: Int = 9
      val _columnIndexOfDiscount: Int = 10
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row whose catalog_id is not a key of the map is skipped instead of raising an error.
        val _tmpRelation: MutableList<DiscountEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DiscountEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCatalogId: Int
          _tmpCatalogId = _stmt.getLong(_columnIndexOfCatalogId).toInt()
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpTagId: String
          _tmpTagId = _stmt.getText(_columnIndexOfTagId)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSearchField: String
          _tmpSearchField = _stmt.getText(_columnIndexOfSearchField)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
          val _tmpDiscount: Int
          _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
          _item_1 =
              DiscountEntity(_tmpId,_tmpCatalogId,_tmpCategoryId,_tmpTagId,_tmpImage,_tmpBarcode,_tmpDescription,_tmpSearchField,_tmpOldPrice,_tmpNewPrice,_tmpDiscount)
          // Rows are appended in the order the query returns them, which this SQL does not fix
          // because it has no ORDER BY.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closes the statement here because it was prepared without use().
      _stmt.close()
    }
  }

  /**
   * Every column maps straight to Int, Long or String, so no type converters are listed.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
