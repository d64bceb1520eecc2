/*
 * Suspending function object that maps cart Totals to their coupon, which may be null.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.valsarex.repo.cart.BigCart

internal class CheckoutViewModelCouponModelFlowClosure : suspend (BigCart.Totals) -> String? {

    override suspend fun invoke(totals: BigCart.Totals): String? {
        return totals.coupon
    }
}
