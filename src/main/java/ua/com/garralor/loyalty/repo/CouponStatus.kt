/*
 * Lists the three states a Coupon can carry; Coupon writes the state into parcels by its name.
 */
package ua.com.garralor.loyalty.repo

enum class CouponStatus {
    Issued, Expired, Cancelled
}
