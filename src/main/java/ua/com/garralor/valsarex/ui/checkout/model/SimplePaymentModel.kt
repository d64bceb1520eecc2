/*
 * A plain payment option carrying only its type, selection state and title.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.checkout.PaymentType

data class SimplePaymentModel(
    override val type: PaymentType,
    override val selected: Boolean,
    override val title: String
) : PaymentModel()
