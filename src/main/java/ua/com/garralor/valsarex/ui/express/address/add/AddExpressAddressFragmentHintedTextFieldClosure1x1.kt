/*
 * Collapses the dropdown by passing false to the model's expanded-change handler.
 */
package ua.com.garralor.valsarex.ui.express.address.add

internal class AddExpressAddressFragmentHintedTextFieldClosure1x1(
    private val model: DropdownModel,
) : () -> Unit {
    override fun invoke() {
        model.onExpandedChange(false)
    }
}
