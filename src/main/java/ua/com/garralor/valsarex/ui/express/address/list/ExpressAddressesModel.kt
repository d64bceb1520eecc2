/*
 * List screen state: loading and continuing flags, address rows, and a continue callback that
 * defaults to null.
 */
package ua.com.garralor.valsarex.ui.express.address.list

data class ExpressAddressesModel(
    val loading: Boolean = false,
    val list: List<AddressModel> = emptyList(),
    val continuing: Boolean = false,
    val onContinue: (() -> Unit)? = null,
)
