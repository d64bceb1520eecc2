/*
 * Binds a remote checkout storage to one cart by supplying the stored cartId on every call. Read
 * calls return the remote result unchanged. Each call that changes the cart receives the updated
 * cart from the server and, on success, writes it into cartService.big so local cart state matches
 * the server. Order creation instead clears the cart service.
 */
package ua.com.garralor.valsarex.repo.checkout

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.checkout.remote.CheckoutRemoteStorage
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.service.cart.CartService

/**
 * cartId is fixed for the life of the instance, so one repo serves exactly one cart.
 */
class CheckoutRepo internal constructor(
    private val cartId: String,
    private val cartService: CartService,
    private val remoteStorage: CheckoutRemoteStorage,
    val unbound: UnboundCheckoutRepo
) {
    /**
     * These lookup calls return the remote result unchanged and leave cartService untouched.
     */
    suspend fun getShipmentMethods(splitId: String, cityId: Int) =
        remoteStorage.getShipmentMethods(cartId, splitId, cityId)

    suspend fun getStores(splitId: String, city: City) = remoteStorage.getStores(cartId, splitId, city)

    suspend fun getMeestPosts(city: City) = remoteStorage.getMeestPosts(cartId, city)

    suspend fun getMeestParcelLockers(city: City) = remoteStorage.getMeestParcelLockers(cartId, city)

    /**
     * map stores the returned cart and turns the success value into Unit. On an ApiError the
     * cached cart stays as it was.
     */
    suspend fun setShipment(splitId: String, shipment: CheckoutShipment): Result<Unit, ApiError> =
        remoteStorage.setShipment(cartId, splitId, shipment).map { cart ->
            cartService.big.setValue(cart)
        }

    suspend fun applyBonuses(amount: Money, pin: String): Result<Unit, ApiError> =
        remoteStorage.applyBonuses(cartId, amount, pin).map { cart ->
            cartService.big.setValue(cart)
        }

    suspend fun applyCoupon(value: String): Result<Unit, ApiError> =
        remoteStorage.applyCoupon(cartId, value).map { cart ->
            cartService.big.setValue(cart)
        }

    suspend fun setPaymentMethods(values: Map<String, PaymentMethodValue>): Result<Unit, ApiError> =
        remoteStorage.setPaymentMethods(cartId, values).map { cart ->
            cartService.big.setValue(cart)
        }

    /**
     * onSuccess keeps the order list as the result. The cart is cleared only after orders exist,
     * so a failed attempt leaves it intact for a retry.
     */
    suspend fun createOrders(profile: CheckoutProfile, city: City): Result<List<BasicOrder>, ApiError> =
        remoteStorage.createOrders(cartId, profile, city).onSuccess {
            cartService.clear()
        }
}
