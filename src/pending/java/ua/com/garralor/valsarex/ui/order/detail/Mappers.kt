/*
 * Converts a repository order into the detail screen's model. It localizes dates, prices and
 * button text, decides whether the order can be paid, and builds a status timeline from a separate
 * list of known statuses. Products are mapped twice: once into row models for display and once
 * into analytics impressions that go along with the payment arguments.
 */
package ua.com.garralor.valsarex.ui.order.detail

import androidx.annotation.ColorRes
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.common.client.format
import ua.com.garralor.common.extension.currentDate
import ua.com.garralor.common.extension.isSameDay
import ua.com.garralor.common.extension.withTime
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.orders.Order
import ua.com.garralor.valsarex.repo.orders.OrderStatus
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.getTitle
import ua.com.garralor.valsarex.ui.order.detail.composable.OrderStatusModel
import ua.com.garralor.valsarex.ui.order.list.toPaymentArgs
import ua.com.garralor.valsarex.ui.product.composable.price.toPricesModel
import ua.com.garralor.common.R as CommonR

/**
 * The pay button text is used only while the status type is WaitForPayment. The order is payable
 * only if it also isn't paid on credit and its date is today. The pay description shows the order
 * date moved to 23:59:59, so the deadline is the end of that day.
 */
suspend fun Order.toOrderDetailModel(
    localize: Localize,
    statusTrack: List<OrderStatus>
) = OrderDetailModel(
    id = this.id,
    number = this.number,
    status = this.status,
    statusTrack = statusTrack.toOrderStatusModels(this.status),
    date = this.date?.format(localize) ?: "",
    actionBtnText = if (this.status.type !is OrderStatus.Type.WaitForPayment) {
        localize(R.string.valsarex_order_repeat_order)
    } else {
        localize(R.string.valsarex_order_pay)
    },
    payable = this.status.type is OrderStatus.Type.WaitForPayment
            && this.paymentType != PaymentType.Credit
            && currentDate.isSameDay(this.date),
    payDesc = localize(
        R.string.valsarex_order_item_expire_date_placeholder,
        this.date?.withTime(23, 59, 59)?.format(localize, "dd MMMM yyyy HH:mm") ?: ""
    ),
    paymentTitle = this.paymentType?.getTitle(localize) ?: "",
    deliveryTitle = this.delivery.type,
    address = this.delivery.address,
    phone = this.delivery.phone,
    firstName = this.delivery.firstName,
    lastName = this.delivery.lastName,
    email = this.delivery.email,
    deliveryPrice = if (this.delivery.amount != 0) {
        this.delivery.amount.format()
    } else {
        // Only a delivery amount of exactly zero shows the localized free hint instead of a
        // formatted price.
        localize(R.string.valsarex_free_hint)
    },
    productsPrice = this.productPrice.format(),
    products = this.products.map {
        it.toOrderProductModel()
    },
    paymentArgs = this.toPaymentArgs(this.products.toProductImpressions()),
    resultPrice = this.sum.format(),
    promoPrice = this.promoPrice.format(),
    bonusesPrice = this.bonusesPrice.format(),
    cashbackPrice = this.cashbackPrice.format()
)

private fun List<OrderStatus>.toOrderStatusModels(active: OrderStatus): List<OrderStatusModel> {
    // Statuses are matched by type, not label, so the active status's own label is used only in
    // the fallback.
    val activeIndex = indexOfFirst { it.type == active.type }
    return if (activeIndex == -1) {
        // When the active type is absent from the track, the timeline collapses to one active
        // entry.
        listOf(OrderStatusModel(label = active.label, isActive = true))
    } else {
        // Earlier steps get false, the active step true, and later steps null. For example, track
        // [New, Preparing, Complete] with Preparing active gives false, true, null.
        mapIndexed { index, status ->
            OrderStatusModel(
                status.label,
                isActive = when {
                    activeIndex == index -> true
                    index < activeIndex -> false
                    else -> null
                }
            )
        }
    }
}

/**
 * A missing cart quantity becomes 0, and the price stays null when the product has none.
 */
private fun Product.toOrderProductModel() = OrderProductModel(
    article = this.article,
    name = this.name,
    image = this.image,
    qty = this.inCartQty ?: 0,
    price = this.price?.toPricesModel()
)

fun List<Product>.toProductImpressions(): List<ProductImpression> {
    return map {
        ProductImpression(
            article = it.article,
            name = it.name,
            qty = it.inCartQty ?: 0
        )
    }
}

/**
 * Types listed together share a color: the in-progress types are orange, Complete is green, and
 * the rest are medium.
 */
@ColorRes
fun OrderStatus.getColorId() = when (this.type) {
    is OrderStatus.Type.AwaitingPreparation,
    is OrderStatus.Type.Preparing,
    is OrderStatus.Type.WaitForPayment,
    is OrderStatus.Type.New,
    is OrderStatus.Type.InWork -> CommonR.color.orange
    is OrderStatus.Type.Complete -> CommonR.color.green
    is OrderStatus.Type.Reordered,
    is OrderStatus.Type.Canceled,
    is OrderStatus.Type.Unknown -> CommonR.color.medium
}
