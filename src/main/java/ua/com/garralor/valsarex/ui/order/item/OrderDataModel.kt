/*
 * Holds the display state of one order: values are preformatted strings, actions are lambdas, and
 * onPayClick is null when the order has no payment info.
 */
package ua.com.garralor.valsarex.ui.order.item

data class OrderDataModel(
    val shopLabel: String?,
    val number: String,
    val onCopyNumberClick: () -> Unit,
    val statusTrack: List<OrderStatusModel>,
    val createdAt: String,
    val paymentMethodTitle: String,
    val shipmentMethodTitle: String,
    val profile: OrderProfileModel,
    val items: List<OrderItemModel>,
    val totals: OrderTotalsModel,
    val onPayClick: (() -> Unit)?,
)
