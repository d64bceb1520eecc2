/*
 * Loads the city list into the view model and sets the city field's loading flag first.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class AddDodoAddressViewModelClosure(
    private val model: AddDodoAddressViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateCityField { it.copy(loading = true) }

        model.dodoRepo.getCities().onSuccess {
            model.onCitiesGotten(it)
        }.onFailure {
            // Loading is cleared here only on failure; the success path passes the cities to
            // onCitiesGotten without touching the flag.
            model.updateCityField { field -> field.copy(loading = false) }
            model.citiesErrorFlow.tryEmit(it)
        }
    }
}
