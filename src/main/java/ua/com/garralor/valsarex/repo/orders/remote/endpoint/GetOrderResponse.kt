/*
 * Describes the JSON body of one order from a remote endpoint, decoded with kotlinx.serialization.
 * Each SerialName maps a wire key to a differently named Kotlin property, and unannotated
 * properties use their own name as the key. The nested Payment, Delivery and Product classes
 * decode the paymentInfo, shippingInfo and products entries, and Product reuses WholesaleResponse
 * from the products package.
 */
package ua.com.garralor.valsarex.repo.orders.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.products.remote.endpoint.WholesaleResponse

/**
 * Only newNumber has a default, so it alone among these top-level fields can be decoded when its
 * key is absent.
 */
@Serializable
data class GetOrderResponse(
        @SerialName("idOrder")
        val id: Int,

        @SerialName("orderNumber")
        val number: String,

        @SerialName("orderNumberNew")
        val newNumber: String? = null,

        @SerialName("createdData")
        val date: Long,

        val status: String,

        val statusLabel: String,

        @SerialName("grandQty")
        val productCount: Int,

        @SerialName("grandTotal")
        val sum: Int,

        @SerialName("subTotal")
        val productsPrice: Int,

        val canceledDate: Long?,

        @SerialName("burnAmount")
        val bonuses: Int,

        @SerialName("rewardAmount")
        val cashback: Int,

        @SerialName("paymentInfo")
        val payment: Payment,

        @SerialName("shippingInfo")
        val delivery: Delivery,

        val products: List<Product>
) {

    /**
     * Decoded from shippingInfo, with the method key read into type.
     */
    @Serializable
    data class Delivery(
            @SerialName("method")
            val type: String,

            val firstName: String,

            val lastName: String,

            val phone: String,

            val address: String,

            val email: String,

            val amount: Int
    )

    /**
     * The wire key name is read into id.
     */
    @Serializable
    data class Payment(
            @SerialName("name")
            val id: String,

            val title: String
    )

    /**
     * Properties that default to null may be absent, while wholesale and labels must be present as
     * lists, which may be empty.
     */
    @Serializable
    data class Product(
            @SerialName("sku")
            val article: String,

            @SerialName("name")
            val title: String,

            @SerialName("image")
            val imageUrl: String,

            val stockStatus: String,

            val regularPrice: Int? = null,

            val specialPrice: Int? = null,

            val immediateRebate: Int? = null,

            @SerialName("wholesale")
            val wholesales: List<WholesaleResponse>,

            val discount: Int,

            @SerialName("ratingSum")
            val ratingValue: Float? = null,

            @SerialName("reviewCount")
            val ratingVotes: Int? = null,

            val credit: Boolean,

            val qty: Int,

            val productType: String,

            val labels: List<Label>,

            val adult: Boolean? = null
    ) {

        /**
         * Each entry in labels needs both title and image strings.
         */
        @Serializable
        data class Label(
                val title: String,
                val image: String
        )
    }
}
