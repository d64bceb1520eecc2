package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPart

/** The payment method chosen for one split of the cart, with what a pay-by-parts method also needs. */
sealed class PaymentMethodValue : Parcelable {
    abstract val method: PaymentMethod

    @Parcelize
    data class Simple(override val method: PaymentMethod.Simple) : PaymentMethodValue()

    @Parcelize
    data class PayPart(
        override val method: PaymentMethod.PayParts,
        val value: CheckoutPayPart,
        val bankCardLast4Digits: String? = null
    ) : PaymentMethodValue()
}
