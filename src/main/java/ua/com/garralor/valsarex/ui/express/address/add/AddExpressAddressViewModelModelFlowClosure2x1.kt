/*
 * Copies a dropdown model, replacing only its expanded flag with the captured value.
 */
package ua.com.garralor.valsarex.ui.express.address.add

internal class AddExpressAddressViewModelModelFlowClosure2x1(private val expanded: Boolean) : (DropdownModel) -> DropdownModel {
    override fun invoke(it: DropdownModel): DropdownModel {
        return it.copy(expanded = expanded)
    }
}
