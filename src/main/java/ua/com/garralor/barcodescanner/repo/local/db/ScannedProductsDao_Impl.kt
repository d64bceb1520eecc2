/*
 * Implements ScannedProductsDao by running SQL against the scanned_products table of the given
 * RoomDatabase. Each suspend method hands a connection from performSuspending to a companion
 * helper, or to inline code in update. That code prepares one statement, binds arguments by
 * 1-based position, steps it and closes it in a finally block. Writes run as not read-only and
 * inside a transaction, while single lookups run read-only without one. The Flow methods wrap
 * similar queries in createFlow, which re-runs them when scanned_products is reported changed, so
 * writes made through this database reach collectors.
 */
package ua.com.garralor.barcodescanner.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.barcodescanner.repo.ScannedProductsInfo
import ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ScannedProductsDao_Impl(
  private val __db: RoomDatabase,
) : ScannedProductsDao {
  /**
   * Pairs the INSERT text with a binder; the placeholder order in createQuery must match bind
   * indexes 1 to 12, or values land in the wrong columns.
   */
  private val insertAdapterOfScannedProductEntity: EntityInsertAdapter<ScannedProductEntity> =
      object : EntityInsertAdapter<ScannedProductEntity>() {
    // OR ABORT makes any unique or primary-key conflict fail the statement and throw, rather than
    // replacing or skipping the row.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `scanned_products` (`barcode`,`name`,`old_price`,`new_price`,`last_modified`,`weight`,`count`,`units`,`currency_id`,`category_uuid`,`tag_uuid`,`scanned_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds the twelve entity fields in the column order listed in the INSERT, text fields with
    // bindText and numeric fields with bindLong.
    protected override fun bind(statement: SQLiteStatement, entity: ScannedProductEntity) {
      statement.bindText(1, entity.barcode)
      statement.bindText(2, entity.name)
      // Int fields are widened to Long because SQLite integer binding takes a Long; the readers
      // below narrow them back with toInt.
      statement.bindLong(3, entity.oldPrice.toLong())
      statement.bindLong(4, entity.newPrice.toLong())
      statement.bindLong(5, entity.lastModified)
      statement.bindLong(6, entity.weight.toLong())
      statement.bindLong(7, entity.count.toLong())
      statement.bindLong(8, entity.units.toLong())
      statement.bindLong(9, entity.currencyId.toLong())
      statement.bindText(10, entity.categoryUuid)
      statement.bindText(11, entity.tagUuid)
      statement.bindLong(12, entity.scannedTime)
    }
  }

  /**
   * Runs the insert in a writable transaction; the helper is given this instance because the
   * companion has no other way to reach the adapter field.
   */
  public override suspend fun insert(entity: ScannedProductEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    insertProduct(this, entity, _connection)
  }

  /**
   * Deletes the row with exactly this barcode; an unknown barcode changes nothing and raises no
   * error.
   */
  public override suspend fun delete(barcode: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    deleteProduct(barcode, _connection)
  }

  /**
   * Removes every row with one DELETE that has no WHERE clause.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    deleteAllProducts(_connection)
  }

  /**
   * Adds count to the stored value instead of setting it, so a negative argument subtracts: a
   * stored 3 with count -2 becomes 1.
   */
  public override suspend fun modifyCountBy(barcode: String, count: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    updateCountByBarcode(barcode, count, _connection)
  }

  /**
   * Overwrites every column except count and barcode on the matching row, so the stored quantity
   * changes only through modifyCountBy or a new insert; a barcode with no row changes nothing and
   * does not throw.
   */
  public override suspend fun update(
    barcode: String,
    name: String,
    oldPrice: Int,
    newPrice: Int,
    lastModified: Long,
    weight: Int,
    units: Int,
    currencyId: Int,
    categoryUuid: String,
    tagUuid: String,
    scannedTime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE scanned_products SET name = ?, old_price = ?, new_price = ?, last_modified = ?, weight = ?, units = ?, currency_id = ?, category_uuid = ?, tag_uuid = ?, scanned_time = ? WHERE barcode = ?"
    // The prepared statement must be closed whatever happens, hence the try/finally around binding
    // and stepping.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      _argIndex = 2
      _stmt.bindLong(_argIndex, oldPrice.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, newPrice.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, lastModified)
      _argIndex = 5
      _stmt.bindLong(_argIndex, weight.toLong())
      _argIndex = 6
      _stmt.bindLong(_argIndex, units.toLong())
      _argIndex = 7
      _stmt.bindLong(_argIndex, currencyId.toLong())
      _argIndex = 8
      _stmt.bindText(_argIndex, categoryUuid)
      _argIndex = 9
      _stmt.bindText(_argIndex, tagUuid)
      _argIndex = 10
      _stmt.bindLong(_argIndex, scannedTime)
      // barcode is bound last because its placeholder sits in the WHERE clause after the ten SET
      // placeholders, at position 11.
      _argIndex = 11
      _stmt.bindText(_argIndex, barcode)
      // One step runs the UPDATE to completion; its Boolean result is ignored since an UPDATE
      // yields no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only and outside a transaction; when no row matches it throws IllegalStateException via
   * error() instead of returning null.
   */
  public override suspend fun getProductInfo(barcode: String): ScannedProductEntity =
      performSuspending(__db, true, false) { _connection ->
    queryProductInfoOrThrow(barcode, _connection)
  }

  /**
   * Emits null rather than throwing when the barcode is absent, and re-queries after each change
   * to scanned_products, so a later insert of this barcode turns a null emission into the entity.
   */
  public override fun getProductInfoFlow(barcode: String): Flow<ScannedProductEntity?> {
    return createFlow(__db, false, arrayOf("scanned_products")) { _connection ->
      queryProductInfoOrNull(barcode, _connection)
    }
  }

  /**
   * Yields true when a row exists and null, not false, when it does not, because the missing-row
   * branch sets null and a found row carries the constant 1.
   */
  public override suspend fun isProductExist(barcode: String): Boolean? = performSuspending(__db, true,
      false) { _connection ->
    queryProductExists(barcode, _connection)
  }

  /**
   * Emits the whole table, newest scan first, on collection and after each table change; an empty
   * table gives an empty list.
   */
  public override fun getProductsFlow(): Flow<List<ScannedProductEntity>> {
    return createFlow(__db, false, arrayOf("scanned_products")) { _connection ->
      queryProducts(_connection)
    }
  }

  /**
   * Emits the row count and total value together, recomputed whenever the table changes.
   */
  public override fun getProductsInfoFlow(): Flow<ScannedProductsInfo> {
    return createFlow(__db, false, arrayOf("scanned_products")) { _connection ->
      queryProductsInfo(_connection)
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to text or a 64-bit integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun updateCountByBarcode(
      barcode: String,
      count: Int,
      _connection: SQLiteConnection,
    ) {
      // count + ? is evaluated by SQLite, so the read and the write happen in one statement with
      // no separate read in Kotlin.
      val _sql: String = "UPDATE scanned_products SET count = count + ? WHERE barcode = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, count.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, barcode)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllProducts(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM scanned_products"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same prepare, bind, step and close pattern as the other writers, with the barcode as the
     * only argument.
     */
    private fun deleteProduct(barcode: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM scanned_products WHERE barcode = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun queryProducts(_connection: SQLiteConnection): List<ScannedProductEntity> {
      // Descending order puts a row scanned at time 200 before one scanned at 100.
      val _sql: String = "SELECT * FROM scanned_products ORDER BY scanned_time DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved by name once before the loop, so the column order of SELECT
        // * does not matter; a missing column throws here before any row is read.
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
        val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfUnits: Int = getColumnIndexOrThrow(_stmt, "units")
        val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currency_id")
        val _columnIndexOfCategoryUuid: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfTagUuid: Int = getColumnIndexOrThrow(_stmt, "tag_uuid")
        val _columnIndexOfScannedTime: Int = getColumnIndexOrThrow(_stmt, "scanned_time")
        val _result: MutableList<ScannedProductEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: ScannedProductEntity
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpUnits: Int
          _tmpUnits = _stmt.getLong(_columnIndexOfUnits).toInt()
          val _tmpCurrencyId: Int
          _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
          val _tmpCategoryUuid: String
          _tmpCategoryUuid = _stmt.getText(_columnIndexOfCategoryUuid)
          val _tmpTagUuid: String
          _tmpTagUuid = _stmt.getText(_columnIndexOfTagUuid)
          val _tmpScannedTime: Long
          _tmpScannedTime = _stmt.getLong(_columnIndexOfScannedTime)
          // Constructor arguments are positional and must follow the entity's parameter order.
          _item =
              ScannedProductEntity(_tmpBarcode,_tmpName,_tmpOldPrice,_tmpNewPrice,_tmpLastModified,_tmpWeight,_tmpCount,_tmpUnits,_tmpCurrencyId,_tmpCategoryUuid,_tmpTagUuid,_tmpScannedTime)
          _result.add(_item)
        }
        // Returning inside try still runs the finally block, so the statement is closed before the
        // list reaches the caller.
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryProductInfoOrThrow(barcode: String, _connection: SQLiteConnection):
        ScannedProductEntity {
      // The barcode is compared exactly; only the first matching row is read.
      val _sql: String = "SELECT * FROM scanned_products WHERE barcode = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
        val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfUnits: Int = getColumnIndexOrThrow(_stmt, "units")
        val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currency_id")
        val _columnIndexOfCategoryUuid: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfTagUuid: Int = getColumnIndexOrThrow(_stmt, "tag_uuid")
        val _columnIndexOfScannedTime: Int = getColumnIndexOrThrow(_stmt, "scanned_time")
        val _result: ScannedProductEntity
        // Any further rows with the same barcode are not visited.
        if (_stmt.step()) {
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpUnits: Int
          _tmpUnits = _stmt.getLong(_columnIndexOfUnits).toInt()
          val _tmpCurrencyId: Int
          _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
          val _tmpCategoryUuid: String
          _tmpCategoryUuid = _stmt.getText(_columnIndexOfCategoryUuid)
          val _tmpTagUuid: String
          _tmpTagUuid = _stmt.getText(_columnIndexOfTagUuid)
          val _tmpScannedTime: Long
          _tmpScannedTime = _stmt.getLong(_columnIndexOfScannedTime)
          _result =
              ScannedProductEntity(_tmpBarcode,_tmpName,_tmpOldPrice,_tmpNewPrice,_tmpLastModified,_tmpWeight,_tmpCount,_tmpUnits,_tmpCurrencyId,_tmpCategoryUuid,_tmpTagUuid,_tmpScannedTime)
        } else {
          // error() throws IllegalStateException, which reaches the caller of getProductInfo
          // through performSuspending.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity'.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same mapping as queryProductInfoOrThrow, but an empty result becomes null so the flow can
     * report absence.
     */
    private fun queryProductInfoOrNull(barcode: String, _connection: SQLiteConnection):
        ScannedProductEntity? {
      val _sql: String = "SELECT * FROM scanned_products WHERE barcode = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOldPrice: Int = getColumnIndexOrThrow(_stmt, "old_price")
        val _columnIndexOfNewPrice: Int = getColumnIndexOrThrow(_stmt, "new_price")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfUnits: Int = getColumnIndexOrThrow(_stmt, "units")
        val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currency_id")
        val _columnIndexOfCategoryUuid: Int = getColumnIndexOrThrow(_stmt, "category_uuid")
        val _columnIndexOfTagUuid: Int = getColumnIndexOrThrow(_stmt, "tag_uuid")
        val _columnIndexOfScannedTime: Int = getColumnIndexOrThrow(_stmt, "scanned_time")
        val _result: ScannedProductEntity?
        if (_stmt.step()) {
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpOldPrice: Int
          _tmpOldPrice = _stmt.getLong(_columnIndexOfOldPrice).toInt()
          val _tmpNewPrice: Int
          _tmpNewPrice = _stmt.getLong(_columnIndexOfNewPrice).toInt()
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpUnits: Int
          _tmpUnits = _stmt.getLong(_columnIndexOfUnits).toInt()
          val _tmpCurrencyId: Int
          _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
          val _tmpCategoryUuid: String
          _tmpCategoryUuid = _stmt.getText(_columnIndexOfCategoryUuid)
          val _tmpTagUuid: String
          _tmpTagUuid = _stmt.getText(_columnIndexOfTagUuid)
          val _tmpScannedTime: Long
          _tmpScannedTime = _stmt.getLong(_columnIndexOfScannedTime)
          _result =
              ScannedProductEntity(_tmpBarcode,_tmpName,_tmpOldPrice,_tmpNewPrice,_tmpLastModified,_tmpWeight,_tmpCount,_tmpUnits,_tmpCurrencyId,_tmpCategoryUuid,_tmpTagUuid,_tmpScannedTime)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryProductExists(barcode: String, _connection: SQLiteConnection): Boolean? {
      // SELECT 1 reads no stored data; only whether a row exists matters.
      val _sql: String = "SELECT 1 FROM scanned_products WHERE barcode = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            // Column 0 is the literal 1, so for a found row this branch is not taken; it only
            // keeps the nullable Int shape.
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          // A nonzero value maps to true, 0 to false, and null stays null.
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryProductsInfo(_connection: SQLiteConnection): ScannedProductsInfo {
      // COUNT(barcode) counts rows with a non-null barcode, and SUM multiplies quantity by
      // new_price per row: rows (2, 150) and (1, 300) give 2*150 + 1*300 = 600. On an empty table
      // COUNT is 0 and SUM is NULL, which getLong reads as 0, so both fields come out 0.
      val _sql: String =
          "SELECT COUNT(barcode) as count, SUM(count * new_price) as amount FROM scanned_products"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // An aggregate query has a fixed column layout, so indexes are set by position instead of
        // looked up by name.
        val _columnIndexOfCount: Int = 0
        val _columnIndexOfAmount: Int = 1
        val _result: ScannedProductsInfo
        // An aggregate query without GROUP BY returns exactly one row in SQLite, even on an empty
        // table, so this branch is the one taken.
        if (_stmt.step()) {
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpAmount: Int
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          _result = ScannedProductsInfo(_tmpCount,_tmpAmount)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'ua.com.garralor.barcodescanner.repo.ScannedProductsInfo'.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Takes the DAO instance explicitly because the adapter is an instance field while this helper
     * lives in the companion.
     */
    private fun insertProduct(
      _this: ScannedProductsDao_Impl,
      product: ScannedProductEntity,
      _connection: SQLiteConnection,
    ) {
      // The adapter prepares its INSERT on the given connection, binds the entity through bind and
      // steps it once.
      _this.insertAdapterOfScannedProductEntity.insert(_connection, product)
    }
  }
}
