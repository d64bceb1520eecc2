/*
 * Payment options loading state: in progress, the loaded payments, or failure with an optional
 * retry callback.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.checkout.Payment

sealed class PaymentState {

    object Loading : PaymentState()

    data class Success(val payments: List<Payment>) : PaymentState()

    data class Error(val retry: (() -> Unit)?) : PaymentState()
}
