/*
 * Returns a copy of a dropdown model, expanded and editable, with one item per place labelled by
 * streetHouse; each item's callback sets the view model's place to that place.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import ua.com.garralor.valsarex.repo.express.ExpressPlace

internal class AddExpressAddressViewModelAutoCompleteClosure3(
    private val places: List<ExpressPlace>,
    private val model: AddExpressAddressViewModel,
) : (DropdownModel) -> DropdownModel {
    override fun invoke(f: DropdownModel): DropdownModel {
        return f.copy(
            readOnly = false,
            expanded = true,
            items = places.map { place ->
                DropdownItemModel(place.streetHouse) { model.place = place }
            },
        )
    }
}
