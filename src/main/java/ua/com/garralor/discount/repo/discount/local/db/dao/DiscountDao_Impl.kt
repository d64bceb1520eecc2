/*
 * Implements DiscountDao on a Room database by preparing and stepping SQLite statements directly.
 * Writes go through two insert adapters that upsert into discount_info and discounts, each call
 * wrapped by performSuspending in a write transaction. One-shot reads (hash, update time) run
 * read-only without a transaction, while the other reads return Flows from createFlow that re-run
 * their query whenever a listed table changes. The info flow reads discount_info twice: a first
 * pass gathers each hash as a key, fetchDiscountRelations fills the matching discount lists, then
 * the statement is reset and the first row is rebuilt with its list attached.
 */
package ua.com.garralor.discount.repo.discount.local.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.discount.repo.discount.local.db.DiscountEntity
import ua.com.garralor.discount.repo.discount.local.db.DiscountsDataEntity
import ua.com.garralor.discount.repo.discount.local.db.DiscountsInfoEntity

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "FunctionName",
  "LocalVariableType",
)
public class DiscountDao_Impl(
  private val __db: RoomDatabase,
) : DiscountDao {
  /**
   * Upserts one info row: a row colliding on a primary or unique key is replaced rather than
   * rejected, so saving again overwrites instead of failing.
   */
  private val __insertAdapterOfDiscountsInfoEntity: EntityInsertAdapter<DiscountsInfoEntity> =
      object : EntityInsertAdapter<DiscountsInfoEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `discount_info` (`hash`,`store_id`,`time_actual`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DiscountsInfoEntity) {
      statement.bindText(1, entity.hash)
      // SQLite binds integers as 64-bit, so the Int store id is widened here and narrowed back
      // with toInt when read.
      statement.bindLong(2, entity.storeId.toLong())
      statement.bindLong(3, entity.updatedAt)
    }
  }

  /**
   * Placeholder positions 1 to 10 must follow the column list in createQuery; reordering either
   * side silently shifts values into the wrong columns.
   */
  private val __insertAdapterOfDiscountEntity: EntityInsertAdapter<DiscountEntity> =
      object : EntityInsertAdapter<DiscountEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `discounts` (`parent_hash`,`barcode`,`title`,`search_field`,`image_url`,`old_price`,`new_price`,`discount`,`category_id`,`tag_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DiscountEntity) {
      statement.bindText(1, entity.parentHash)
      statement.bindText(2, entity.barcode)
      statement.bindText(3, entity.title)
      statement.bindText(4, entity.searchField)
      statement.bindText(5, entity.imageUrl)
      // Prices and discount are stored as integers; the read paths turn them back into Int with
      // toInt.
      statement.bindLong(6, entity.oldPrice.toLong())
      statement.bindLong(7, entity.newPrice.toLong())
      statement.bindLong(8, entity.discount.toLong())
      statement.bindText(9, entity.category)
      statement.bindText(10, entity.tag)
    }
  }

  /**
   * Runs in a write transaction, so concurrent readers never see a half-written row.
   */
  public override suspend fun save(data: DiscountsInfoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDiscountsInfoEntity.insert(_connection, data)
  }

  /**
   * The whole list shares one transaction, so an exception on any element rolls back the rows
   * already inserted in this call.
   */
  public override suspend fun save(discount: List<DiscountEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDiscountEntity.insert(_connection, discount)
  }

  /**
   * The DELETE targets only discount_info; this statement leaves the discounts table alone.
   */
  public override suspend fun deleteDiscountsData(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM discount_info"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step executes the DELETE; the finally block closes the statement even when it
      // throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both tables are observed, so a change to either discounts or discount_info re-emits. The query
   * runs in a transaction so the info rows and the relation lookup see the same data.
   */
  public override fun getDiscountsInfoFlow(): Flow<DiscountsDataEntity?> {
    val _sql: String = "SELECT * FROM discount_info"
    return createFlow(__db, true, arrayOf("discounts", "discount_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "time_actual")
        // Keyed by hash; each value collects the discounts whose parent_hash equals that key.
        val _collectionDiscounts: ArrayMap<String, MutableList<DiscountEntity>> =
            ArrayMap()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfHash)
          // Repeated hashes share a single list instead of replacing it.
          if (!_collectionDiscounts.containsKey(_key)) {
            _collectionDiscounts.put(_key, mutableListOf())
          }
        }
        // Rewinds the statement so the second pass below reads the rows from the start again.
        _stmt.reset()
        fetchDiscountRelations(_connection, _collectionDiscounts)
        val _result: DiscountsDataEntity?
        if (_stmt.step()) {
          val _tmpInfo: DiscountsInfoEntity
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpStoreId: Int
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _tmpInfo = DiscountsInfoEntity(_tmpHash,_tmpStoreId,_tmpUpdatedAt)
          val _tmpDiscountsCollection: MutableList<DiscountEntity>
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfHash)
          // getValue cannot fail here because every hash was put in the map during the first pass;
          // the list is empty when no discount refers to it.
          _tmpDiscountsCollection = _collectionDiscounts.getValue(_key_1)
          _result = DiscountsDataEntity(_tmpInfo,_tmpDiscountsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * If several rows share the barcode, only the first one returned is emitted; no match emits
   * null.
   */
  public override fun getDiscountByBarcodeFlow(barcode: String): Flow<DiscountEntity?> {
    val _sql: String = "SELECT * FROM discounts WHERE barcode =?"
    return createFlow(__db, false, arrayOf("discounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The barcode is bound as a parameter rather than spliced into the SQL text.
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfParentHash: Int = getColumnIndexOrThrow(_stmt, "parent_hash")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSearchField: Int = getColumnIndexOrThrow(_stmt, "search_field")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
        val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag_id")
        val _result: DiscountEntity?
        if (_stmt.step()) {
          val _tmpParentHash: String
          _tmpParentHash = _stmt.getText(_columnIndexOfParentHash)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSearchField: String
          _tmpSearchField = _stmt.getText(_columnIndexOfSearchField)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
          val _tmpDiscount: Int
          _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          _result = DiscountEntity(_tmpParentHash,_tmpBarcode,_tmpTitle,_tmpSearchField,_tmpImageUrl,_tmpOldPrice,_tmpNewPrice,_tmpDiscount,_tmpCategory,_tmpTag)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDiscountsByNameFlow(name: String): Flow<List<DiscountEntity>> {
    // The argument is used as the LIKE pattern as given, so the caller supplies any wildcards:
    // "%milk%" matches anywhere in search_field, while "milk" without % matches only the whole
    // value (case-insensitively for ASCII under SQLite's default LIKE).
    val _sql: String = "SELECT * FROM discounts WHERE search_field LIKE ?"
    return createFlow(__db, false, arrayOf("discounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfParentHash: Int = getColumnIndexOrThrow(_stmt, "parent_hash")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSearchField: Int = getColumnIndexOrThrow(_stmt, "search_field")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
        val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag_id")
        // No match yields an empty list, never null.
        val _result: MutableList<DiscountEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiscountEntity
          val _tmpParentHash: String
          _tmpParentHash = _stmt.getText(_columnIndexOfParentHash)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSearchField: String
          _tmpSearchField = _stmt.getText(_columnIndexOfSearchField)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
          val _tmpDiscount: Int
          _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          _item =
              DiscountEntity(_tmpParentHash,_tmpBarcode,_tmpTitle,_tmpSearchField,_tmpImageUrl,_tmpOldPrice,_tmpNewPrice,_tmpDiscount,_tmpCategory,_tmpTag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row's hash; null means either an empty table or a NULL column, and the
   * caller cannot tell which.
   */
  public override suspend fun getDiscountsHash(): String? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT hash FROM discount_info"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: String?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same shape as getDiscountsHash: the first row's time_actual, or null for an empty table or a
   * NULL value.
   */
  public override suspend fun getDiscountsUpdatedAt(): Long? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT time_actual FROM discount_info"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Long?
      if (_stmt.step()) {
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the lists in _map in place rather than returning anything; callers read the results back
   * from the same map.
   */
  private fun fetchDiscountRelations(connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DiscountEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // Returning early avoids building an invalid "IN ()" clause.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller batches
    if (_map.size > 999) {
      // The callback re-enters this method on smaller sub-maps. Example: 2500 keys are handled as
      // several calls of at most 999 keys, keeping each IN list within SQLite's long-standing
      // default limit of 999 bound parameters.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchDiscountRelations(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_hash`,`barcode`,`title`,`search_field`,`image_url`,`old_price`,`new_price`,`discount`,`category_id`,`tag_id` FROM `discounts` WHERE `parent_hash` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one "?" per key, comma separated; three keys give "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in set iteration order, so position n matches the nth placeholder.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // parent_hash is in the select list, so the index is found; if it were missing, -1 ends the
      // fetch with nothing added.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_hash")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose parent_hash has no entry in the map are skipped.
        val _tmpRelation: MutableList<DiscountEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DiscountEntity
          val _tmpParentHash: String
          // Fixed indexes 0 to 9 mirror the column order of the SELECT built above; changing that
          // list means changing these indexes too.
          _tmpParentHash = _stmt.getText(0)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(1)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(2)
          val _tmpSearchField: String
          _tmpSearchField = _stmt.getText(3)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(4)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(5).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(6).toInt()
          val _tmpDiscount: Int
          _tmpDiscount = _stmt.getLong(7).toInt()
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(8)
          val _tmpTag: String
          _tmpTag = _stmt.getText(9)
          _item_1 =
              DiscountEntity(_tmpParentHash,_tmpBarcode,_tmpTitle,_tmpSearchField,_tmpImageUrl,_tmpOldPrice,_tmpNewPrice,_tmpDiscount,_tmpCategory,_tmpTag)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty, because every column maps straight to SQLite text or integer without a type
     * converter.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
