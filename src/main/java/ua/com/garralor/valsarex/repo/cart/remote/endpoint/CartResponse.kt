/*
 * Describes the JSON body of a cart response for kotlinx.serialization, mapping server keys to
 * differently named properties through SerialName, for example rewardTotal to bonusesPrice and sku
 * to article. The cart holds line items, each with optional bundle options, plus messages at both
 * cart and item level, free-shipping tiers and packing options. Properties with a null default may
 * be absent from the JSON, but items, freeShippings, weight, packings and messages have no
 * default, so decoding fails when any of those keys is missing.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All money totals are nullable with a null default, so a cart without computed totals still
 * decodes; weight is the only required scalar total.
 */
@Serializable
data class CartResponse(
    @SerialName("data")
    val items: List<Item>,
    @SerialName("discount")
    val discount: Int? = null,
    @SerialName("productTotal")
    val productTotal: Int? = null,
    @SerialName("shippingTotal")
    val shippingTotal: Int? = null,
    @SerialName("freeShipping")
    val freeShippings: List<FreeShipping>,
    @SerialName("shippingDiscount")
    val shippingDiscount: Int? = null,
    @SerialName("grandTotal")
    val grandTotal: Int? = null,
    @SerialName("rewardTotal")
    val bonusesPrice: Int? = null,
    @SerialName("coupon")
    val coupon: String? = null,
    @SerialName("weightTotal")
    val weight: Long,
    @SerialName("adultTotal")
    val adult: Boolean? = null,
    @SerialName("packingOptions")
    val packings: List<Packing>,
    @SerialName("messages")
    val messages: List<Message>
) {
    /**
     * One packing option for the cart; field keeps the server's fieldType string as is.
     */
    @Serializable
    data class Packing(
        @SerialName("code")
        val code: String,
        @SerialName("text")
        val text: String,
        @SerialName("fieldType")
        val field: String
    )

    /**
     * quantity and minSaleQty are Float so fractional amounts fit; rebatePrice and allowNP are
     * nullable but, unlike comment and bundleOptions, have no default value.
     */
    @Serializable
    data class Item(
        @SerialName("itemId")
        val id: Int,
        @SerialName("itemUid")
        val uuid: String,
        @SerialName("sku")
        val article: String,
        @SerialName("name")
        val name: String,
        @SerialName("image")
        val image: String,
        @SerialName("quantity")
        val qty: Float,
        @SerialName("isQtyDecimal")
        val qtyDecimal: Boolean,
        @SerialName("minSaleQty")
        val minSaleQty: Float,
        @SerialName("price")
        val price: Int,
        @SerialName("immediateRebate")
        val rebatePrice: Int?,
        @SerialName("weight")
        val weight: Long,
        @SerialName("allowNP")
        val allowNP: Boolean?,
        @SerialName("adult")
        val adult: Boolean,
        @SerialName("comment")
        val comment: String? = null,
        @SerialName("bundleOptions")
        val bundleOptions: List<BundleOption>? = null,
        @SerialName("messages")
        val messages: List<Message>
    ) {
        /**
         * Groups a labelled list of values under one option id of a bundled item.
         */
        @Serializable
        data class BundleOption(
            @SerialName("id")
            val id: Int,
            @SerialName("label")
            val label: String,
            @SerialName("values")
            val values: List<Value>
        ) {
            @Serializable
            data class Value(
                @SerialName("id")
                val id: Int,
                @SerialName("label")
                val label: String,
                @SerialName("quantity")
                val qty: Float,
                @SerialName("price")
                val price: Int
            )
        }
    }

    /**
     * The same text-and-type shape serves both cart-level and item-level messages.
     */
    @Serializable
    data class Message(
        @SerialName("message")
        val text: String,
        @SerialName("type")
        val type: String
    )

    /**
     * One free-shipping tier pairing a shipping price with a minimum order amount; both keys are
     * required.
     */
    @Serializable
    data class FreeShipping(
        @SerialName("freeShippingPrice")
        val price: Int,
        @SerialName("minimumOrderAmount")
        val minOrderAmount: Int,
    )
}
