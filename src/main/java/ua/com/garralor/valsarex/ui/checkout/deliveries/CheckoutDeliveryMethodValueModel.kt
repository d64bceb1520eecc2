/*
 * Holds the name, address, phone and working-time text of a selected delivery method.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

data class CheckoutDeliveryMethodValueModel(val name: String, val address: String, val phone: String, val worktime: String)
