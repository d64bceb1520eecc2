/*
 * Maps a cart products JSON response onto Kotlin types with kotlinx.serialization: a list of line
 * items plus cart-wide totals, coupon and flags.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The totals and coupon default to null, so decoding still succeeds when the server omits them.
 * Weight and adult have no default, so a missing key fails decoding.
 */
@Serializable
internal data class GetProductsResponse(
    @SerialName("data") val products: List<Product>,
    @SerialName("discount") val discountPrice: Int? = null,
    @SerialName("productTotal") val productsPrice: Int? = null,
    @SerialName("shippingTotal") val deliveryPrice: Int? = null,
    @SerialName("shippingDiscount") val deliveryDiscount: Int? = null,
    @SerialName("grandTotal") val resultPrice: Int? = null,
    @SerialName("rewardTotal") val bonusesPrice: Int? = null,
    @SerialName("coupon") val coupon: String? = null,
    @SerialName("weightTotal") val weight: Long,
    @SerialName("adultTotal") val adult: Boolean,
) {

    /**
     * Every field of an item is required, so one incomplete item fails decoding of the whole
     * response; the SerialName keys map, for example, "sku" to article.
     */
    @Serializable
    data class Product(
        @SerialName("sku") val article: String,
        @SerialName("name") val name: String,
        @SerialName("quantity") val qty: Int,
        @SerialName("price") val price: Int,
        @SerialName("weight") val weight: Long,
        @SerialName("adult") val adult: Boolean,
    )
}
