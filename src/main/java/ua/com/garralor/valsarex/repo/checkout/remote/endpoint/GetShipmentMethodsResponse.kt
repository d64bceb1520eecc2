/*
 * Models the JSON reply listing shipment methods for kotlinx.serialization, as a list of estimates
 * that each hold a uid and their offered methods.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetShipmentMethodsResponse(
        val estimates: List<Estimate>
) {

    /**
     * The JSON key "methods" is read into shipmentMethods through SerialName; every other property
     * uses its own name as the key.
     */
    @Serializable
    data class Estimate(
            val uid: String,
            @SerialName("methods")
            val shipmentMethods: List<ShipmentMethod>
    ) {

        @Serializable
        data class ShipmentMethod(
                val carrier: String,
                val carrierTitle: String,
                val method: String,
                val methodTitle: String,
                val amount: Int,
                val timeSlot: Long
        )

    }
}
