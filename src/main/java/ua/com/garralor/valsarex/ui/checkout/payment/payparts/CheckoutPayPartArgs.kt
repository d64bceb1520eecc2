package ua.com.garralor.valsarex.ui.checkout.payment.payparts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue

/** What the pay-parts screen offers: the parts to choose from, and the current choice. */
@Parcelize
data class CheckoutPayPartArgs(
    val list: List<CheckoutPayPart>,
    val value: PaymentMethodValue.PayPart,
) : Parcelable

/** One part per number of months the method allows, each paying an equal share of [total] a month. */
fun PaymentMethod.PayParts.toCheckoutPayParts(total: Money): List<CheckoutPayPart> =
    (monthRange.min..monthRange.max).map { months -> CheckoutPayPart(months, total / months) }
