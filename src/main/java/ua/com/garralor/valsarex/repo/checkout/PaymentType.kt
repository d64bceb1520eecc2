package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A way to pay, by the server's payment method id. [Simple] types are chosen as they are;
 * [PayParts] types (payment by parts through a bank) also need a number of parts.
 */
sealed class PaymentType(val id: String) : Parcelable {

    sealed class Simple(id: String) : PaymentType(id)

    sealed class PayParts(id: String) : PaymentType(id) {
        @Parcelize data object Sense : PayParts("sensebank_payparts")
        @Parcelize data object Instant : PayParts("privatbank_payparts")
    }

    @Parcelize data object Cash : Simple("cashondelivery")
    @Parcelize data object Card : Simple("liqpay")
    @Parcelize data object PayWhenCollected : Simple("payment_on_receipt")
    @Parcelize data object GPay : Simple("googlepay")
    @Parcelize data object Credit : Simple("credit")

    companion object {
        private val all: List<PaymentType> by lazy {
            listOf(Cash, Card, PayWhenCollected, GPay, Credit, PayParts.Sense, PayParts.Instant)
        }

        fun getOrNull(id: String?): PaymentType? = all.firstOrNull { it.id == id }
    }
}
