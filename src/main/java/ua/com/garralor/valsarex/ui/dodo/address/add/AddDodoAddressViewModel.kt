/*
 * Runs a form for adding a delivery address: a city, a street-and-house field with autocomplete,
 * an apartment and a courier comment, all held in one immutable model in modelFlow. Every handler
 * replaces that model through copy inside update. Street text goes into a channel and is
 * debounced, then combined with the selected city and sent to the repo's autocomplete. Choosing a
 * place fills the field and launches a check for that place. Saving looks up a store and then adds
 * the address, and it either navigates back or emits an error.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.value
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.dodo.DodoCity
import ua.com.garralor.valsarex.repo.dodo.DodoPlace
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.dodo.GeocodedDodoPlace
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentTextFieldModel
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

class AddDodoAddressViewModel(
    private val addressRepo: AddressRepo,
    internal val dodoRepo: DodoRepo,
) : BaseViewModel() {
    /**
     * Created once per view model and passed to every autocomplete request, so all lookups made
     * from one screen share the same session.
     */
    internal val sessionId: UUID = UUID.randomUUID()
    /**
     * Stays null until cities arrive, and autocomplete is skipped while it is null.
     */
    private val cityFlow = MutableStateFlow<DodoCity?>(null)

    val errorFlow = ErrorFlow()
    val citiesErrorFlow = ErrorFlow()
    val navFlow = NavFlow<AddDodoAddressNav>()

    val modelFlow = MutableStateFlow(AddDodoAddressModel(
        streetHouse = DropdownTextFieldModel(
            onValueChange = AddDodoAddressViewModelModelFlowClosure(this),
            onExpandedChange = { expanded ->
                updateStreetHouseField { model -> model.copy(expanded = expanded) }
            },
        ),
        apartment = TextFieldModel(
            onValueChange = AddDodoAddressViewModelModelFlowClosure3(this),
        ),
        courrierComment = CourrierCommentTextFieldModel(),
    ))

    /**
     * Carries only street text that really changed, as judged by onStreetHouseChange, into the
     * debounced autocomplete pipeline.
     */
    private val streetHouseFlow = ChannelFlow<String>()

    init {
        coroutineScope.launch(block = AddDodoAddressViewModelClosure(this))

        // Autocomplete runs once typing pauses and a city is selected
        launchIn(AddDodoAddressViewModelSpecialInlinedFilterClosure(streetHouseFlow.debounce(2000))
            .combine(cityFlow) { streetHouse, city ->
                if (city != null) autoComplete(city, streetHouse)
            }
        )
    }

    /**
     * This no-argument overload builds the comment field with empty text. Its callback applies the
     * given transform to the current courrierComment inside update, so a comment edit cannot
     * overwrite a concurrent change to another field.
     */
    private fun CourrierCommentTextFieldModel(): TextFieldModel = CourrierCommentTextFieldModel("") { transform ->
        modelFlow.update { model ->
            model.copy(
                courrierComment = transform(model.courrierComment)
            )
        }
    }

    /**
     * The text is trimmed and cut to at most four characters, so " 12a56" becomes "12a5"; the
     * selection from the incoming value is kept as it is.
     */
    internal fun onApartmentChange(value: TextFieldValue) {
        modelFlow.update { model ->
            model.copy(
                apartment = model.apartment.copy(
                    value = value.copy(text = value.text
                        .trim()
                        .take(4)
                    )
                )
            )
        }
    }

    /**
     * The first city is selected automatically. An empty list leaves cityFlow null and the field
     * text empty, so no autocomplete runs.
     */
    internal fun onCitiesGotten(cities: List<DodoCity>) {
        val city = cities.firstOrNull()

        cityFlow.value = city
        updateCityField { model -> model.copy(
            value = TextFieldValue(city?.name ?: ""),
            valid = true,
            loading = false,
            onExpandedChange = { expanded ->
                updateCityField { model -> model.copy(expanded = expanded) }
            },
            items = cities.map { city -> DropdownItemModel(
                text = city.name,
                hint = null,
                onClick = { setCity(city) },
            ) },
        ) }
    }

    internal fun onStreetHouseChange(value: TextFieldValue) {
        // Spaces, commas and dots are stripped at both ends before comparing, so "Main 5, " and
        // "Main 5" count as equal and trigger no new lookup.
        val trimStreetHouse = { s: String -> s.trim(' ', ',', '.') }
        val streetHouse = trimStreetHouse(value.text)

        if (streetHouse != trimStreetHouse(modelFlow.value.streetHouse.value.text)) {
            streetHouseFlow.tryEmit(streetHouse)
        }

        // Any edit drops the hint and marks the field invalid until a place is chosen again.
        updateStreetHouseField { model -> model.copy(
            value = value,
            hint = null,
            valid = false,
            expanded = false,
        ) }
    }

    private fun setCity(city: DodoCity) {
        cityFlow.value = city

        modelFlow.update { model -> model.copy(
            city = model.city.copy(
                value = TextFieldValue(city.name),
                expanded = false,
            ),
            streetHouse = model.streetHouse.copy(
                valid = model.streetHouse.valid && model.city.value.text == city.name,
            ),
        ) }
    }

    private suspend fun autoComplete(city: DodoCity, streetHouse: String) {
        updateStreetHouseField { model -> model.copy(loading = true) }

        // A failed lookup is treated the same as an empty result list.
        val newPlaces = dodoRepo.autoComplete(city, streetHouse, sessionId).get() ?: emptyList()
        val newPlace = newPlaces.singleOrNull()

        // A single exact match is selected right away
        if (newPlace?.name == streetHouse) {
            setPlace(city, newPlace)
        }
        else {
            updateStreetHouseField { model -> model.copy(
                loading = false,
                expanded = true,
                items = newPlaces.map { place -> DropdownItemModel(
                    text = place.name,
                    hint = place.address.takeUnless { it == city.name },
                    onClick = { setPlace(city, place) },
                ) },
            ) }
        }
    }

    private fun setPlace(city: DodoCity, place: DodoPlace) {
        updateStreetHouseField { model -> model.copy(
            value = EndSelectedTextFieldValue(place.name),
            hint = place.address.takeUnless { it == city.name },
            loading = false,
            expanded = false,
        ) }

        checkPoi(place)
    }

    private fun checkPoi(place: DodoPlace) {
        coroutineScope.launch(block = AddDodoAddressViewModelCheckPoiClosure(this, place))
    }

    /**
     * Puts the caret after the last character, so a selected place name can be edited from its
     * end.
     */
    internal fun EndSelectedTextFieldValue(value: String) = TextFieldValue(value, TextRange(value.length))

    internal fun updateCityField(transform: (model: DropdownTextFieldModel) -> DropdownTextFieldModel) {
        modelFlow.update { model ->
            model.copy(city = transform(model.city))
        }
    }

    internal fun updateStreetHouseField(transform: (model: DropdownTextFieldModel) -> DropdownTextFieldModel) {
        modelFlow.update { model ->
            model.copy(streetHouse = transform(model.streetHouse))
        }
    }

    internal fun save(place: GeocodedDodoPlace) {
        // The apartment and comment text are read right after saving is set, so edits made while
        // the request runs are not sent.
        modelFlow.update { it.copy(saving = true) }

        val model = modelFlow.value
        val apartment = model.apartment.value.text
        val courrierComment = model.courrierComment.value.text

        coroutineScope.launch {
            // addAddress runs only if getStore succeeded; the store value itself is not used
            // further.
            val result = dodoRepo.getStore(place.addressCity, place.street, place.house, apartment, place.latLng)
                .andThen { addressRepo.addAddress(place, apartment, courrierComment) }

            if (result.isOk) {
                navFlow.tryEmit(AddDodoAddressNav.Back)
            }

            if (result.isErr) {
                errorFlow.tryEmit(result.error)
            }

            // Saving is cleared after either outcome, so the form becomes usable again even after
            // an error.
            modelFlow.update { it.copy(saving = false) }
        }
    }
}
