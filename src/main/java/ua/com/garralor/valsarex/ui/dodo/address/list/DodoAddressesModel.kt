/*
 * Immutable state for the address list screen, including an optional continue action.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

data class DodoAddressesModel(
    val loading: Boolean = false,
    val list: List<DodoAddressModel> = emptyList(),
    val continuing: Boolean = false,
    val onContinue: (() -> Unit)? = null,
)
