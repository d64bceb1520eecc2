package ua.com.garralor.valsarex.ui.checkout.payment.methods

import com.github.michaelbull.result.fold
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.valsarex.service.cart.CartService

/** The cashback the order earns a loyalty member, as it loads. */
data class CheckoutCashbackModel(val state: CashbackState)

/**
 * Null for a user without a loyalty card; otherwise the cart's cashback, asked again (loading
 * first) whenever the cart's totals change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun CheckoutCashbackModelFlow(cartService: CartService, loyaltyProvider: LoyaltyProvider): Flow<CheckoutCashbackModel?> =
    cartService.big.valueFlow.filterNotNull().map { it.totals }.distinctUntilChanged().transformLatest {
        if (!loyaltyProvider.isCardRegistered()) {
            emit(null)
            return@transformLatest
        }
        emit(CheckoutCashbackModel(CashbackState.Loading))
        val cashback = cartService.getCashback()
        emit(CheckoutCashbackModel(cashback.fold(success = { CashbackState.Success(it.format()) }, failure = { CashbackState.Error })))
    }
