/*
 * Room DAO for cached shipment and payment methods. Each kind has a batch save, a lookup by
 * article and city id, and a clear that takes no filter.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao

import ua.com.garralor.valsarex.repo.products.local.entity.PaymentMethodEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ShipmentMethodEntity

@Dao
public interface ProductMethodsDao {
  public suspend fun saveDeliveries(entities: List<ShipmentMethodEntity>)

  public suspend fun getDeliveries(article: String, cityId: Int): List<ShipmentMethodEntity>

  public suspend fun clearDeliveries()

  public suspend fun savePayments(entities: List<PaymentMethodEntity>)

  public suspend fun getPayments(article: String, cityId: Int): List<PaymentMethodEntity>

  public suspend fun clearPayments()
}
