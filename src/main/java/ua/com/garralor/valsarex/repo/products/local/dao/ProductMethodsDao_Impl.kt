/*
 * Implements ProductMethodsDao on a RoomDatabase, storing and reading payment and delivery options
 * per product article and city. Each public suspend method hands a companion helper to Room's
 * performSuspending, which supplies a SQLiteConnection. Reads pass isReadOnly=true and no
 * transaction. Writes pass isReadOnly=false and run inside a transaction. Inserts go through the
 * two insert adapters held as fields. Queries prepare a statement, bind article and cityId, and
 * map each row back into an entity by column name. Every statement a helper prepares is closed in
 * a finally block.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.PaymentMethodEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ShipmentMethodEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ProductMethodsDao_Impl(
  private val __db: RoomDatabase,
) : ProductMethodsDao {
  /**
   * Created once per DAO and reused for every savePayments call. It inserts each list element with
   * INSERT OR REPLACE.
   */
  private val __insertAdapterOfPaymentMethodEntity: EntityInsertAdapter<PaymentMethodEntity> =
      PaymentMethodInsertAdapter()

  private val __insertAdapterOfShipmentMethodEntity: EntityInsertAdapter<ShipmentMethodEntity> =
      ShipmentMethodInsertAdapter()

  public companion object {
    // No type converters are needed because every mapped column is read and bound as plain text or
    // a long integer.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Returns every payment row whose article and cityId both match, or an empty list when none
    // do. There is no ORDER BY, so the order of the list is whatever SQLite yields.
    private fun getPaymentsStatement(
      article: String,
      cityId: Int,
      _connection: SQLiteConnection,
    ): List<PaymentMethodEntity> {
      val _sql: String = "SELECT * from product_payment_methods WHERE article = ? AND cityId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indices are 1-based and follow the order of the ? marks, so article goes to 1 and
        // cityId to 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        _argIndex = 2
        _stmt.bindLong(_argIndex, cityId.toLong())
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter. A missing column makes the lookup throw before any row is
        // read.
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "cityId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "method")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCreditId: Int = getColumnIndexOrThrow(_stmt, "creditId")
        val _columnIndexOfDefaultMonth: Int = getColumnIndexOrThrow(_stmt, "defaultMonth")
        val _columnIndexOfMinMonth: Int = getColumnIndexOrThrow(_stmt, "minMonth")
        val _columnIndexOfMaxMonth: Int = getColumnIndexOrThrow(_stmt, "maxMonth")
        val _columnIndexOfFirstPayment: Int = getColumnIndexOrThrow(_stmt, "firstPayment")
        val _columnIndexOfCommission: Int = getColumnIndexOrThrow(_stmt, "commission")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _result: MutableList<PaymentMethodEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PaymentMethodEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpCityId: Int
          // The stored long is narrowed with toInt, so a value outside the Int range wraps; for
          // example, 4294967297 would come back as 1.
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmp_creditId_: String
          _tmp_creditId_ = _stmt.getText(_columnIndexOfCreditId)
          // isNull is checked before getLong because a NULL column would otherwise read as 0 and
          // could not be told apart from a real zero.
          val _tmp__defaultMonth_: Int?
          if (_stmt.isNull(_columnIndexOfDefaultMonth)) {
            _tmp__defaultMonth_ = null
          } else {
            _tmp__defaultMonth_ = _stmt.getLong(_columnIndexOfDefaultMonth).toInt()
          }
          val _tmp__minMonth_: Int?
          if (_stmt.isNull(_columnIndexOfMinMonth)) {
            _tmp__minMonth_ = null
          } else {
            _tmp__minMonth_ = _stmt.getLong(_columnIndexOfMinMonth).toInt()
          }
          val _tmp__maxMonth_: Int?
          if (_stmt.isNull(_columnIndexOfMaxMonth)) {
            _tmp__maxMonth_ = null
          } else {
            _tmp__maxMonth_ = _stmt.getLong(_columnIndexOfMaxMonth).toInt()
          }
          val _tmp__firstPayment_: Int?
          if (_stmt.isNull(_columnIndexOfFirstPayment)) {
            _tmp__firstPayment_ = null
          } else {
            _tmp__firstPayment_ = _stmt.getLong(_columnIndexOfFirstPayment).toInt()
          }
          val _tmp__commission_: Int?
          if (_stmt.isNull(_columnIndexOfCommission)) {
            _tmp__commission_ = null
          } else {
            _tmp__commission_ = _stmt.getLong(_columnIndexOfCommission).toInt()
          }
          val _tmp__description_: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp__description_ = null
          } else {
            _tmp__description_ = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp__image_: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp__image_ = null
          } else {
            _tmp__image_ = _stmt.getText(_columnIndexOfImage)
          }
          // The arguments are positional and must follow the constructor's parameter order; the
          // method column is passed third, as the type.
          _item = PaymentMethodEntity(_tmpArticle,_tmpCityId,_tmpType,_tmpTitle,_tmp_creditId_,_tmp__defaultMonth_,_tmp__minMonth_,_tmp__maxMonth_,_tmp__firstPayment_,_tmp__commission_,_tmp__description_,_tmp__image_)
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing here also runs when binding, column lookup or row mapping throws, so the
        // prepared statement is released on every path.
        _stmt.close()
      }
    }

    // Same pattern as getPaymentsStatement, for product_delivery_methods: the method column
    // becomes the entity's id, and price and time_slot may be null.
    private fun getDeliveriesStatement(
      article: String,
      cityId: Int,
      _connection: SQLiteConnection,
    ): List<ShipmentMethodEntity> {
      val _sql: String = "SELECT * from product_delivery_methods WHERE article = ? AND cityId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, article)
        _argIndex = 2
        _stmt.bindLong(_argIndex, cityId.toLong())
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "cityId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "method")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfTimeSlot: Int = getColumnIndexOrThrow(_stmt, "time_slot")
        val _result: MutableList<ShipmentMethodEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ShipmentMethodEntity
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpCityId: Int
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPrice: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          // Unlike price, time_slot is kept as a Long with no narrowing.
          val _tmpTimeSlot: Long?
          if (_stmt.isNull(_columnIndexOfTimeSlot)) {
            _tmpTimeSlot = null
          } else {
            _tmpTimeSlot = _stmt.getLong(_columnIndexOfTimeSlot)
          }
          _item = ShipmentMethodEntity(_tmpArticle,_tmpCityId,_tmpId,_tmpTitle,_tmpPrice,_tmpTimeSlot)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Deletes every delivery row for all articles and cities, not only the rows of one product.
    private fun clearDeliveriesStatement(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM product_delivery_methods"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    // The DAO instance is passed in explicitly because this companion function has no access to
    // the instance's insert adapter fields otherwise.
    private fun savePaymentsStatement(
      `this`: ProductMethodsDao_Impl,
      item: List<PaymentMethodEntity>,
      _connection: SQLiteConnection,
    ) {
      `this`.__insertAdapterOfPaymentMethodEntity.insert(_connection, item)
    }

    private fun clearPaymentsStatement(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM product_payment_methods"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun saveDeliveriesStatement(
      `this`: ProductMethodsDao_Impl,
      item: List<ShipmentMethodEntity>,
      _connection: SQLiteConnection,
    ) {
      `this`.__insertAdapterOfShipmentMethodEntity.insert(_connection, item)
    }
  }

  /**
   * Runs as a write inside a transaction, so the whole list is inserted within one transaction.
   */
  public override suspend fun savePayments(entities: List<PaymentMethodEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    savePaymentsStatement(this@ProductMethodsDao_Impl, entities, _connection)
  }

  /**
   * Read-only access with no transaction; the result comes from getPaymentsStatement on the
   * connection Room provides.
   */
  public override suspend fun getPayments(article: String, cityId: Int): List<PaymentMethodEntity> = performSuspending(__db, true, false) { _connection ->
    getPaymentsStatement(article, cityId, _connection)
  }

  /**
   * Clears every payment row but leaves delivery rows untouched; clearDeliveries must be called
   * separately.
   */
  public override suspend fun clearPayments(): Unit = performSuspending(__db, false, true) { _connection ->
    clearPaymentsStatement(_connection)
  }

  public override suspend fun clearDeliveries(): Unit = performSuspending(__db, false, true) { _connection ->
    clearDeliveriesStatement(_connection)
  }

  public override suspend fun saveDeliveries(entities: List<ShipmentMethodEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    saveDeliveriesStatement(this@ProductMethodsDao_Impl, entities, _connection)
  }

  public override suspend fun getDeliveries(article: String, cityId: Int): List<ShipmentMethodEntity> = performSuspending(__db, true, false) { _connection ->
    getDeliveriesStatement(article, cityId, _connection)
  }
}
