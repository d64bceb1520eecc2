/*
 * Declares a file-private string constant that names a coupon id key.
 */
package ua.com.garralor.loyalty.ui.coupon.details

private const val KEY_COUPON_ID = "key_coupon_id"
