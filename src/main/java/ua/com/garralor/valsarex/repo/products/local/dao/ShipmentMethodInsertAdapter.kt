/*
 * Binds a ShipmentMethodEntity to an INSERT OR REPLACE on product_delivery_methods for
 * ProductMethodsDao_Impl. The entity's id is written to the method column, and price and timeSlot
 * are stored as NULL when they are absent.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ShipmentMethodEntity

@Suppress("DEPRECATION")
public class ShipmentMethodInsertAdapter : EntityInsertAdapter<ShipmentMethodEntity>() {
  /**
   * The six placeholders map by position to the listed columns, so bind must use indices 1 to 6 in
   * this order.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `product_delivery_methods` (`article`,`cityId`,`method`,`title`,`price`,`time_slot`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ShipmentMethodEntity) {
    statement.bindText(1, entity.article)
    statement.bindLong(2, entity.cityId.toLong())
    // The entity's id goes into the method column, which getDeliveriesStatement reads back as the
    // id.
    statement.bindText(3, entity.id)
    statement.bindText(4, entity.title)
    // A null price is written with bindNull, not as 0, so the read side can restore null.
    val _tmpPrice: Int? = entity.price
    if (_tmpPrice == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpPrice.toLong())
    }
    // timeSlot is already a Long, so it is bound without conversion.
    val _tmpTimeSlot: Long? = entity.timeSlot
    if (_tmpTimeSlot == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpTimeSlot)
    }
  }
}
