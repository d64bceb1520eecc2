/*
 * Groups a checkout profile, a shipment value and three optional notes.
 */
package ua.com.garralor.valsarex.repo.checkout

data class CheckoutShipment(val profile: CheckoutProfile, val value: CheckoutShipmentValue, val pickerAction: String?, val courrierComment: String?, val comment: String?)
