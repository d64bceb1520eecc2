/*
 * Renders the coupon at a given index in a lazy list by calling Coupon on that item.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CouponsFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x0x4(
    private val items: List<CouponModel>,
    private val fragment: CouponsFragment
) : @Composable (LazyItemScope.(index: Int) -> Unit) {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // run puts the fragment in scope as the receiver for the Coupon call.
        fragment.run { items[index].Coupon() }
    }
}
