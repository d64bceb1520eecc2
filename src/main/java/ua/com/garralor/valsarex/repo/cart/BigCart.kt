/*
 * Holds an immutable snapshot of a shopping cart. Each split carries its own items, shipment and
 * payment choices and a grand total, while cart-wide totals, messages and optional Dodo data sit
 * at the top level. The flattened items list is built once on first read with no locking, so it
 * expects single-thread access. Only Totals is Parcelable. Dodo's shipping rate gets its tiers
 * through a factory that sorts them, and the tier lookups depend on that order.
 */
package ua.com.garralor.valsarex.repo.cart

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.products.ProductQty

/**
 * Keeps the class and its members from being stripped or renamed by code shrinking.
 */
@Keep
data class BigCart(
    val id: String,
    val splits: List<Split>,
    val adult: Boolean,
    val totals: Totals,
    val dodo: Dodo?,
    val messages: List<Message>
) {
    // Items of all splits, in split order
    val items: List<Item> by lazy(LazyThreadSafetyMode.NONE) { splits.flatMap { it.items } }

    data class Split(
        val id: String,
        val items: List<Item>,
        val shipmentType: ShipmentType?,
        private val paymentType: PaymentType?,
        val paymentMethods: List<PaymentMethod>,
        val grandTotal: Money
    )

    data class Item(
        val id: CartItemId,
        val name: String,
        val image: String,
        val totalPrice: Money,
        val price: Money,
        val rebatePrice: Money?,
        val qty: ProductQty,
        private val weight: Weight?,
        val adult: Boolean,
        val bundleOptions: List<BundleOption>?,
        val allowNp: Boolean?,
        val comment: String?,
        val messages: List<Message>
    ) {
        data class BundleOption(
            private val id: Int,
            val label: String,
            val values: List<Value>
        ) {
            data class Value(
                private val id: Int,
                val label: String,
                val qty: ProductQty
            )
        }
    }

    @Parcelize
    data class Totals(
        val products: Money,
        val shipping: Money,
        val grand: Money,
        val discount: Money,
        val reward: Money,
        val coupon: String?
    ) : Parcelable

    data class Message(val text: String, val type: Type) {
        enum class Type { Error, Warning, Unknown }
    }

    data class Dodo(
        val weight: Weight,
        val packing: Packing,
        val shippingRate: ShippingRate?
    ) {
        data class Packing(
            val variants: List<Value>,
            val options: List<Value>
        ) {
            data class Value(private val id: String, val label: String)
        }

        // Tiers are kept sorted by `minCart`; instances are created through invoke()
        class ShippingRate private constructor(private val tiers: List<Tier>) {
            /**
             * This is the tier with the highest minCart, because the tiers are sorted ascending.
             * tiers.last() throws on an empty list, and invoke never passes one.
             */
            val lastTier: Tier = tiers.last()

            /**
             * With tiers at minCart 500 and 1000, a cart of 700 gets the 1000 tier. A cart of 1200
             * matches no tier, so it falls back to the last one (1000). lastTierProgress(700)
             * gives 0.7.
             */
            data class Tier(val price: Money, val minCart: Money)

            // First tier whose minimum cart reaches the given total, otherwise the last tier
            fun nextTier(cart: Money): Tier = tiers.firstOrNull { it.minCart >= cart } ?: lastTier

            /**
             * Share of the last tier's minimum cart reached by the given total, capped at 1.
             */
            fun lastTierProgress(cart: Money): Float = minOf(cart / lastTier.minCart, 1.0).toFloat()

            companion object {
                // An empty tier list gives a null rate instead of an instance. The sort is needed
                // because nextTier takes the first match and lastTier assumes the highest minimum
                // comes last.
                operator fun invoke(tiers: List<Tier>): ShippingRate? = when {
                    tiers.isEmpty() -> null
                    else -> ShippingRate(tiers.sortedBy { it.minCart })
                }
            }
        }
    }
}
