/*
 * Decodes the delivery-methods JSON, reading its "methods" and "method" keys into deliveries and
 * id.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetDeliveriesResponse(@SerialName("methods") val deliveries: List<Delivery>) {
    /**
     * No field has a default, so a missing key fails decoding.
     */
    @Serializable
    data class Delivery(@SerialName("method") val id: String, val title: String, val amount: Int)
}
