/*
 * Holds one product as decoded by kotlinx.serialization from the remote product endpoint, with
 * SerialName mapping JSON keys such as sku or labels onto local property names. The private
 * constructor leaves decoding as the way to create it.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent optional keys decode to null, but sku, name, isQtyDecimal and minSaleQty have no default,
 * so a response missing any of them fails to decode.
 */
@Serializable
data class ProductResponse private constructor(
    @SerialName("sku") val article: String,
    val name: String,
    val image: String? = null,
    val stockStatus: String? = null,
    val regularPrice: Int? = null,
    val specialPrice: Int? = null,
    @SerialName("immediateRebate") val rebatePrice: Int? = null,
    @SerialName("wholesale") val wholesales: List<WholesaleResponse>? = null,
    val discount: Int? = null,
    val reviewCount: Int? = null,
    @SerialName("ratingSum") val ratingSummary: Float? = null,
    val qty: Float? = null,
    @SerialName("isQtyDecimal") val qtyDecimal: Boolean,
    val minSaleQty: Float,
    @SerialName("productType") val type: String? = null,
    @SerialName("labels") val badges: List<BadgeResponse>? = null,
    val additionalCashback: String? = null,
    val adult: Boolean? = null,
    val attributes: List<ProductAttributeResponse>? = null
)
