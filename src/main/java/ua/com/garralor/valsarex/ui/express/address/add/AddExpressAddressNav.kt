/*
 * Navigation events for the add-address screen; Back is its only case.
 */
package ua.com.garralor.valsarex.ui.express.address.add

sealed class AddExpressAddressNav {

    data object Back: AddExpressAddressNav()
}
