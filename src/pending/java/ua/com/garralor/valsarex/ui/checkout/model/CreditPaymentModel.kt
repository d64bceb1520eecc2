/*
 * Describes a credit payment option: fills PaymentModel's type, selection and title, and adds
 * display texts, an action label and CreditArgs.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.ui.credit.model.CreditArgs

data class CreditPaymentModel(
    override val type: PaymentType,
    override val selected: Boolean,
    override val title: String,
    val subtitle: String?,
    val desc: String?,
    val freePayments: String?,
    val payments: String?,
    val firstPayment: String?,
    val commission: String?,

    val actionText: String,
    val args : CreditArgs
) : PaymentModel()
