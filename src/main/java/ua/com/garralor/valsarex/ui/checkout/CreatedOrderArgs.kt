/*
 * Bundles a created order's profile, payment method, delivery, three money totals and product
 * impressions into one value.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.CheckoutDelivery
import ua.com.garralor.valsarex.repo.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue

/**
 * Being a data class, equality and copy cover all seven properties.
 */
data class CreatedOrderArgs(
    val profile: CheckoutProfile,
    val paymentMethodValue: PaymentMethodValue,
    val delivery: CheckoutDelivery,
    val deliveryTotal: Money,
    val productsTotal: Money,
    val grandTotal: Money,
    val productImpressions: List<ProductImpression>
)
