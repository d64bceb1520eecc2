/*
 * Wraps the checkout HTTP endpoints for a shop. Each suspend method builds a request or passes
 * ids, calls the endpoints interface, and maps only a successful response into domain types such
 * as carts, orders, service points, shipment methods and LiqPay data; ApiError failures pass
 * through unchanged via Result.map. The calls that change a cart (bonuses, coupon, payment,
 * shipment) return the updated BigCart, converted with the caller's cart id. The endpoints object
 * is built once from the shop repo's active authenticated Retrofit factory.
 */
package ua.com.garralor.valsarex.repo.checkout.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.BigCartResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.toBigCart
import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.CheckoutShipment
import ua.com.garralor.valsarex.repo.checkout.LiqPayData
import ua.com.garralor.valsarex.repo.checkout.PaymentId
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.ApplyBonusesRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.ApplyCouponRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrdersRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetShipmentMethodsRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetPayPartDataResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetStoresRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.toLiqPayData
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetPaymentMethodsRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.toSetShipmentRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.toServicePoints
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.toShipmentMethods
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.remote.endpoint.toBasicOrders
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class CheckoutRemoteStorage(private val shopRepo: ShopRepo) {
  /**
   * Lazy, so the service is created on first use and then reused; a factory swapped in the shop
   * repo afterwards does not reach an instance that already exists.
   */
  private val endpoints: CheckoutEndpoints by lazy {
    shopRepo.activeAuthRetrofiter.create("", CheckoutEndpoints::class.java)
  }

  /**
   * Hides the imported two-argument converter inside this class so call sites pass only the cart
   * id. isDodoActive is read at each conversion, not once.
   */
  private fun BigCartResponse.toBigCart(cartId: String) = toBigCart(cartId, shopRepo.isDodoActive)

  suspend fun applyBonuses(
    cartId: String,
    amount: Money,
    pin: String,
  ): Result<BigCart, ApiError> {
    // The amount goes out as its coins value, not as the Money object.
    val request = ApplyBonusesRequest(cartId, amount.coins, pin)
    return endpoints.applyBonuses(request).map { it.toBigCart(cartId) }
  }

  suspend fun applyCoupon(cartId: String, value: String): Result<BigCart, ApiError> {
    val request = ApplyCouponRequest(cartId, value)
    return endpoints.applyCoupon(request).map { it.toBigCart(cartId) }
  }

  suspend fun createOrders(
    cartId: String,
    profile: CheckoutProfile,
    city: City,
  ): Result<List<BasicOrder>, ApiError> {
    val request = CreateOrdersRequest(cartId, profile, city)
    // Only the response's orders list is kept and converted; the other fields are dropped.
    return endpoints.createOrders(request).map { it.orders.toBasicOrders() }
  }

  /**
   * Meest lookups send the cart id along with the city id, unlike the Nova ones, and each result
   * is tagged with a fixed ShipmentType.
   */
  suspend fun getMeestParcelLockers(
    cartId: String,
    city: City,
  ): Result<List<ServicePoint>, ApiError> =
    endpoints.getMeestParcelLockers(city.id, cartId).map {
      it.toServicePoints(ShipmentType.MeestParcelLocker, city)
    }

  suspend fun getMeestPosts(cartId: String, city: City): Result<List<ServicePoint>, ApiError> =
    endpoints.getMeestPosts(city.id, cartId)
      .map { it.toServicePoints(ShipmentType.MeestPost, city) }

  /**
   * Nova lookups need only the city id, so their lists do not depend on the cart.
   */
  suspend fun getNovaParcelLockers(city: City): Result<List<ServicePoint>, ApiError> =
    endpoints.getNovaParcelLockers(city.id).map {
      it.toServicePoints(ShipmentType.NovaParcelLocker, city)
    }

  suspend fun getNovaPosts(city: City): Result<List<ServicePoint>, ApiError> =
    endpoints.getNovaPosts(city.id).map { it.toServicePoints(ShipmentType.NovaPost, city) }

  suspend fun getShipmentMethods(
    cartId: String,
    splitId: String,
    cityId: Int,
  ): Result<List<ShipmentMethod>, ApiError> {
    // The request carries both ids plus the numeric city id.
    val request = GetShipmentMethodsRequest(cartId, splitId, cityId)
    return endpoints.getShipmentMethods(request).map { it.toShipmentMethods() }
  }

  suspend fun getStores(
    cartId: String,
    splitId: String,
    city: City,
  ): Result<List<ServicePoint>, ApiError> {
    val request = GetStoresRequest(cartId, splitId, city.id)
    // Store results are converted without a ShipmentType argument, unlike the post and locker
    // lookups.
    return endpoints.getStores(request).map { it.toServicePoints(city) }
  }

  /**
   * The caller chooses the shipment type, so the same UkrPost list can be tagged as any
   * ServicePoint type.
   */
  suspend fun getUkrPosts(
    city: City,
    shipmentType: ShipmentType.ServicePoint,
  ): Result<List<ServicePoint>, ApiError> =
    endpoints.getUkrPosts(city.id).map { it.toServicePoints(shipmentType, city) }

  suspend fun setPaymentMethods(
    cartId: String,
    values: Map<String, PaymentMethodValue>,
  ): Result<BigCart, ApiError> {
    // The values map is sent as given, keyed by string.
    val request = SetPaymentMethodsRequest(cartId, values)
    return endpoints.setPayment(request).map { it.toBigCart(cartId) }
  }

  suspend fun setShipment(
    cartId: String,
    splitId: String,
    shipment: CheckoutShipment,
  ): Result<BigCart, ApiError> {
    // The shipment builds its own request, so this method adds only the cart and split ids.
    val request = shipment.toSetShipmentRequest(cartId, splitId)
    return endpoints.setShipment(request).map { it.toBigCart(cartId) }
  }

  /** The LiqPay form of a payment: for its cart while it has one, else for its order number. */
  suspend fun getLiqPayData(id: PaymentId): Result<LiqPayData, ApiError> =
    endpoints.getLiqPayData(id.cartId ?: id.orderNumber).map { it.toLiqPayData() }

  /** The bank's page for paying the order in parts, by the order's id (its number when the id is unknown). */
  suspend fun getPayPartData(id: PaymentId): Result<GetPayPartDataResponse, ApiError> =
    endpoints.getPayPartData(id.orderId?.toString() ?: id.orderNumber)
}
