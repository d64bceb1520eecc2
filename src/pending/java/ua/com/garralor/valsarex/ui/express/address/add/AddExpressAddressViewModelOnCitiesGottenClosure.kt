/*
 * Fills an enabled, editable dropdown from a city list: the first city becomes its text, each city
 * becomes an item setting the view model's city, and expand changes route through updateCityField.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.ui.text.input.TextFieldValue

internal class AddExpressAddressViewModelOnCitiesGottenClosure(
    private val cities: List<String>,
    private val model: AddExpressAddressViewModel,
) : (DropdownModel) -> DropdownModel {
    override fun invoke(f: DropdownModel): DropdownModel {
        // first() throws on an empty list, so at least one city is required.
        val value = TextFieldValue(cities.first())
        val items = cities.map { city ->
            DropdownItemModel(city) { model.city = city }
        }
        return f.copy(
            value = value,
            enabled = true,
            readOnly = false,
            onExpandedChange = { expanded ->
                model.updateCityField { it.copy(expanded = expanded) }
            },
            items = items,
        )
    }
}
