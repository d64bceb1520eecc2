package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The whole cart: its splits (one order each) with lines, payment methods and totals. Prices in coins. */
@Serializable
data class BigCartResponse(
    val splits: List<Split> = emptyList(),
    @SerialName("isAdult") val adult: Boolean = false,
    val totals: Totals,
    val weight: Double? = null,
    val packings: List<Packing> = emptyList(),
    val freeShippings: List<FreeShipping> = emptyList(),
    val messages: List<Message> = emptyList(),
) {
    @Serializable
    data class Split(
        val id: String,
        val items: List<Item> = emptyList(),
        val shippingMethod: String? = null,
        val paymentMethod: String? = null,
        val paymentMethods: List<PaymentMethod> = emptyList(),
        val grandTotal: Int = 0,
    )

    @Serializable
    data class Item(
        @SerialName("itemId") val itemCode: Int,
        @SerialName("itemUid") val uid: String,
        @SerialName("sku") val article: String,
        val name: String,
        val image: String = "",
        val price: Int,
        val rebatePrice: Int? = null,
        val rowTotal: Int,
        @SerialName("quantity") val qty: Float,
        @SerialName("isQtyDecimal") val qtyDecimal: Boolean = false,
        val minSaleQty: Float = 1f,
        val weight: Double? = null,
        @SerialName("isAdult") val adult: Boolean = false,
        val allowNP: Boolean? = null,
        val comment: String? = null,
        val bundleOptions: List<BundleOption>? = null,
        val messages: List<Message> = emptyList(),
    )

    @Serializable
    data class BundleOption(val id: Int, val label: String, val values: List<Value>) {
        @Serializable
        data class Value(val id: Int, val label: String, @SerialName("quantity") val qty: Float)
    }

    /** [restrictedShipping] holds the shipment codes this payment is not offered with. */
    @Serializable
    data class PaymentMethod(
        val code: String,
        val title: String,
        val restrictedShipping: List<String> = emptyList(),
        val minMonths: Int? = null,
        val maxMonths: Int? = null,
    )

    @Serializable
    data class Totals(
        val productTotal: Int = 0,
        val shippingTotal: Int = 0,
        val grandTotal: Int = 0,
        val discount: Int = 0,
        val reward: Int = 0,
        val coupon: String? = null,
    )

    @Serializable
    data class Packing(val code: String, val text: String, val field: String)

    @Serializable
    data class FreeShipping(val price: Int, val minOrderAmount: Int)

    @Serializable
    data class Message(val text: String, val type: String)
}
