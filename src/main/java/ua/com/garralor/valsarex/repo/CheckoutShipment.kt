/*
 * Bundles the buyer profile and delivery with an optional picker action, courier comment and
 * general comment for one checkout.
 */
package ua.com.garralor.valsarex.repo

data class CheckoutShipment(
    val profile: CheckoutProfile,
    val delivery: CheckoutDelivery,
    val pickerAction: String?,
    val courrierComment: String?,
    val comment: String?
)
