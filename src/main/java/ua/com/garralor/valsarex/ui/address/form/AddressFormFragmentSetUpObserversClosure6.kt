/*
 * Passes each received city straight to the view model's onCitySelected, for use wherever a
 * (CityModel) -> Unit callback fits.
 */
package ua.com.garralor.valsarex.ui.address.form

import ua.com.garralor.valsarex.ui.city.CityModel

internal class AddressFormFragmentSetUpObserversClosure6(
    private val viewModel: AddressFormViewModel,
) : (CityModel) -> Unit {
    override fun invoke(city: CityModel) {
        viewModel.onCitySelected(city)
    }
}
