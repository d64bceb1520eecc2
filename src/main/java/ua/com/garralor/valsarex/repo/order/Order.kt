package ua.com.garralor.valsarex.repo.order

import korlibs.time.DateTimeTz
import ua.tortevio.core.data.Money
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.valsarex.repo.products.ProductQty

/** One order with its items, buyer, totals and (while it can still be paid) how to pay it. */
data class Order(
    val orderNumber: String,
    val status: OrderStatus,
    val shippingMethod: String,
    val paymentMethod: String,
    val profile: Profile,
    val shop: Shop?,
    val items: List<Item>,
    val totals: Totals,
    val payInfo: OrderPayInfo?,
    val createdAt: DateTimeTz,
) {
    data class Profile(val firstName: String, val lastName: String, val phone: String, val email: String, val address: String)

    /** The shop the order was made in and its address. */
    data class Shop(val id: ShopId, val address: String)

    data class Item(val id: String, val title: String, val image: String, val qty: ProductQty, val price: Money)

    data class Totals(
        val total: Money,
        val subTotal: Money,
        val deliveryCost: Money,
        val brandsFuelPaid: Money,
        val brandsFuelEarned: Money,
    )
}
