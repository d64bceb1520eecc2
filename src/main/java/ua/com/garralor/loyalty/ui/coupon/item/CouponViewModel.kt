/*
 * Starts turning the coupon into a detail CouponModel as soon as it is constructed, using async on
 * the inherited coroutineScope. Callers await modelDeferred, and the Deferred keeps the single
 * result or failure.
 */
package ua.com.garralor.loyalty.ui.coupon.item

import coil3.ImageLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.loyalty.repo.Coupon

class CouponViewModel(
    coupon: Coupon,
    private val localize: Localize,
    private val authImageLoader: ImageLoader
) : BaseViewModel() {

    val modelDeferred: Deferred<CouponModel> = coroutineScope.async {
        coupon.toCouponModel(localize, authImageLoader)
    }
}
