/*
 * Holds three flags about an address's default status and deletability.
 */
package ua.com.garralor.valsarex.ui.address.edit

data class EditAddressModel(val default: Boolean, val defaultChangeable: Boolean, val isDeletable: Boolean)
