/*
 * Represents a cashback lookup as loading, a possibly null cashback result, or failure.
 */
package ua.com.garralor.valsarex.ui.checkout.payment.methods

sealed class CashbackState {
    data object Loading : CashbackState()
    data class Success(val cashback: String?) : CashbackState()
    data object Error : CashbackState()
}
