/*
 * Describes one selectable payment option by its type, selection flag and display title.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.checkout.PaymentType

sealed class PaymentModel {
    abstract val type: PaymentType
    abstract val selected: Boolean
    abstract val title: String
}
