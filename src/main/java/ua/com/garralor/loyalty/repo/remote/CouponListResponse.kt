/*
 * Wraps the coupons JSON array; the list itself may be null.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

data class CouponListResponse(
    @SerializedName("coupons")
    val coupons: List<CouponResponse>?
)
