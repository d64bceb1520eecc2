/*
 * Represents a cashback request as loading, error, or success with an optional cashback string.
 */
package ua.com.garralor.valsarex.ui.checkout.model

sealed class CashbackState {
    data class Success(val cashback: String?) : CashbackState()
    object Loading : CashbackState()
    object Error : CashbackState()
}
