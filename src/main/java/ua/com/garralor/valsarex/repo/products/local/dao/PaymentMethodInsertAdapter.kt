/*
 * Turns one PaymentMethodEntity into the parameters of a single INSERT OR REPLACE on
 * product_payment_methods. Room's EntityInsertAdapter prepares the statement from createQuery and
 * then calls bind once for each entity it inserts. The nullable fields are bound as SQL NULL so
 * that the DAO's reads, which check isNull first, give back null rather than 0.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.PaymentMethodEntity

@Suppress("DEPRECATION")
public class PaymentMethodInsertAdapter : EntityInsertAdapter<PaymentMethodEntity>() {
  /**
   * The twelve placeholders are positional, so bind must use indices 1 to 12 in exactly this
   * column order. A row that clashes with an existing one on a unique or primary key overwrites it
   * instead of failing.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `product_payment_methods` (`article`,`cityId`,`method`,`title`,`creditId`,`defaultMonth`,`minMonth`,`maxMonth`,`firstPayment`,`commission`,`description`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PaymentMethodEntity) {
    statement.bindText(1, entity.article)
    statement.bindLong(2, entity.cityId.toLong())
    // The entity's type property is stored in the column named method, and ProductMethodsDao_Impl
    // reads that column back into the same constructor slot.
    statement.bindText(3, entity.type)
    statement.bindText(4, entity.title)
    statement.bindText(5, entity._creditId_)
    // Each optional Int is widened to Long for bindLong, and null goes through bindNull instead of
    // being written as 0.
    val _tmpDefaultMonth: Int? = entity._defaultMonth_
    if (_tmpDefaultMonth == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpDefaultMonth.toLong())
    }
    val _tmpMinMonth: Int? = entity._minMonth_
    if (_tmpMinMonth == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpMinMonth.toLong())
    }
    val _tmpMaxMonth: Int? = entity._maxMonth_
    if (_tmpMaxMonth == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpMaxMonth.toLong())
    }
    val _tmpFirstPayment: Int? = entity._firstPayment_
    if (_tmpFirstPayment == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpFirstPayment.toLong())
    }
    val _tmpCommission: Int? = entity._commission_
    if (_tmpCommission == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpCommission.toLong())
    }
    val _tmpDescription: String? = entity._description_
    if (_tmpDescription == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpDescription)
    }
    val _tmpImage: String? = entity._image_
    if (_tmpImage == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpImage)
    }
  }
}
