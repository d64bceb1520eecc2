/*
 * Serializable payload pairing a cart id with a list of addresses.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class GetShipmentMethodsRequest(
    val cartId: String,
    val addresses: List<Address>
) {
    @Serializable
    data class Address(val uid: String, val cityId: Int)
}
