/*
 * Carries order details to the payment step; @Parcelize makes them Parcelable, so they can be
 * placed in a Bundle.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.checkout.PaymentType

/**
 * Only confirmationUrl has a default, so callers may omit it.
 */
@Parcelize
data class PaymentArgs(
    val cartId: String?,
    val orderNumber: String,
    val confirmationUrl: String? = null,
    val orderAmount: Int,
    val deliveryType: String,
    val paymentType: PaymentType?,
    val shipmentAmount: Int,
    val productImpressions: List<ProductImpression>
) : Parcelable
