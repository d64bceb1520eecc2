/*
 * Holds the buyer's contact details, city, delivery location and chosen payment type for checkout;
 * street, address and credit input may be null.
 */
package ua.com.garralor.valsarex.repo

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.ui.credit.model.CreditInput

data class CheckoutPayment(
    val name: String,
    val surname: String,
    val email: String,
    val phone: String,
    val city: String,
    val street: String?,
    val address: Address?,
    val type: PaymentType,
    val credit: CreditInput?,
)
