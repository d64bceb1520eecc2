package ua.com.garralor.loyalty.repo

/**
 * Result codes for a missing coupon and a failed coupon check.
 */
const val COUPON_ABSENT = 19110
const val COUPON_CHECK_FAIL = 19111
