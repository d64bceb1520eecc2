/*
 * Counts issued coupons in each emitted list; a null list yields null.
 */
package ua.com.garralor.loyalty.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val ModuleRepo.couponQtyFlow: Flow<Int?>
    get() = couponsFlow.map { it?.count { coupon -> coupon.status == CouponStatus.Issued } }
