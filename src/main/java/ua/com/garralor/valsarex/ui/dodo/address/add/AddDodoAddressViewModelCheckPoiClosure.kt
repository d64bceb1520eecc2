/*
 * Geocodes a chosen place and writes the result into the street-and-house field of the view
 * model's state. The field's loading flag is set before the repository call and cleared after
 * either a success or a failure result. The save action is enabled only when the geocoded address
 * is valid, and failures go to the error flow.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ua.com.garralor.valsarex.repo.dodo.DodoPlace

internal class AddDodoAddressViewModelCheckPoiClosure(
    private val model: AddDodoAddressViewModel,
    private val place: DodoPlace,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateStreetHouseField { it.copy(loading = true) }

        // The `!!` throws if sessionId is null, so it must be set before this runs.
        model.dodoRepo.geocode(place, model.sessionId!!).onSuccess { geocoded ->
            model.modelFlow.update {
                it.copy(
                    streetHouse = it.streetHouse.copy(
                        value = geocoded.joinStreetHouse().run {
                            model.EndSelectedTextFieldValue(this)
                        },
                        valid = geocoded.valid,
                    ),
                    save = if (geocoded.valid) {
                        { model.save(geocoded) }
                    } else {
                        null
                    },
                )
            }
        }.onFailure {
            model.errorFlow.tryEmit(it)
        }

        model.updateStreetHouseField { it.copy(loading = false) }
    }
}
