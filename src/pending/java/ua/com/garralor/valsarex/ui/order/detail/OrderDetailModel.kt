/*
 * Holds one order's details as a single immutable value: its status and status track, contact and
 * delivery fields, products, payment arguments, and price totals stored as strings rather than
 * numbers.
 */
package ua.com.garralor.valsarex.ui.order.detail

import ua.com.garralor.valsarex.repo.orders.OrderStatus
import ua.com.garralor.valsarex.ui.order.detail.composable.OrderStatusModel
import ua.com.garralor.valsarex.ui.payment.proccess.PaymentArgs

/**
 * As a data class, instances with equal fields compare equal, and copy can change one field while
 * keeping the rest.
 */
data class OrderDetailModel(
    val id: Int,
    val number: String,
    val status: OrderStatus,
    val statusTrack: List<OrderStatusModel>,
    val date: String,

    val actionBtnText: String,
    val payable: Boolean,
    val payDesc: String,

    val paymentTitle: String,
    val deliveryTitle: String,

    val address: String,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val email: String,

    val deliveryPrice: String,
    val productsPrice: String,

    val products: List<OrderProductModel>,


    val paymentArgs: PaymentArgs,

    val resultPrice: String,
    val promoPrice: String,
    val bonusesPrice: String,
    val cashbackPrice: String

)
