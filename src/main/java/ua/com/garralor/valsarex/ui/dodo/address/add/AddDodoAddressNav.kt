/*
 * Lists navigation events for the add-address screen; Back is the only one.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

sealed class AddDodoAddressNav {

  data object Back : AddDodoAddressNav()
}
