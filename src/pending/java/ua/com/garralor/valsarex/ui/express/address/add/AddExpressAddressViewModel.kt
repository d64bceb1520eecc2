/*
 * Drives an address-entry form whose whole state (city, street/house, apartment and saving flag)
 * lives in one state flow, changed only through `modelFlow.update`. On creation it loads the city
 * list. It feeds street/house edits through a debounced channel, combined with the current city,
 * into an autocomplete lookup. `setPlace` fixes the chosen place and exposes `onSave` only for a
 * valid one. `save` then chains a coordinate lookup, a store lookup and the address-book insert,
 * reporting through `navFlow` or `errorFlow`.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.addressbook.AddressRepo
import ua.com.garralor.valsarex.repo.express.ExpressPlace
import ua.com.garralor.valsarex.repo.express.ExpressRepo

class AddExpressAddressViewModel(
    private val addressBookRepo: AddressRepo,
    private val expressRepo: ExpressRepo,
) : BaseViewModel() {
    val errorFlow: ChannelFlow<Throwable> = ErrorFlow()
    /**
     * Carries only failures of the initial city load; save failures go to `errorFlow`.
     */
    val citiesErrorFlow: ChannelFlow<Throwable> = ErrorFlow()
    val navFlow: ChannelFlow<AddExpressAddressNav> = NavFlow()
    val modelFlow: MutableStateFlow<AddExpressAddressModel> = MutableStateFlow(
        AddExpressAddressModel(
            streetHouse = DropdownModel(
                onSelected = AddExpressAddressViewModelModelFlowClosure(this),
                onFocusChanged = { hasFocus ->
                    updateStreetHouseField(AddExpressAddressViewModelModelFlowClosure2x1(hasFocus))
                },
            ),
            apartment = FieldModel(
                onValueChange = AddExpressAddressViewModelModelFlowClosure3(this),
                isValid = true,
            )
        )
    )
    /**
     * Receives trimmed street/house text only when it differs from the field's previous trimmed
     * text.
     */
    private val streetHouseFlow = ChannelFlow<String>()

    init {
        coroutineScope.launch {
            // The loading flag is raised before the request, and this block clears it again only
            // on failure.
            updateCityField { copy(isLoading = true) }
            expressRepo.getCities()
                .onSuccess(::onCitiesGotten)
                .onFailure { error ->
                    updateCityField { copy(isLoading = false) }
                    citiesErrorFlow.tryEmit(error)
                }
        }

        // Debounced street/house input is resolved against the currently entered city.
        launchIn(
            AddExpressAddressViewModelSpecialInlinedMapClosure(
                AddExpressAddressViewModelSpecialInlinedFilterClosure(
                    streetHouseFlow.debounce(timeoutMillis = 2000)
                ),
                ExpressPlace.Companion,
            ).combine(
                AddExpressAddressViewModelSpecialInlinedMapClosure2(modelFlow).distinctUntilChanged()
            ) { (street, house), city ->
                autoComplete(city, street, house)
            }
        )
    }

    private fun onCitiesGotten(cities: List<String>) =
        updateCityField(AddExpressAddressViewModelOnCitiesGottenClosure(cities, this))

    internal fun updateCityField(transform: DropdownModel.() -> DropdownModel) {
        // `update` applies the transform atomically, so concurrent field writers never drop each
        // other's changes.
        modelFlow.update { it.copy(city = transform(it.city)) }
    }

    internal fun setCity(city: String) =
        modelFlow.update {
            // Inside this lambda `it` is still the old state, so the comparison below sees the
            // previous city text.
            it.copy(
                city = it.city.copy(
                    value = TextFieldValue(city),
                    isEnabled = false,
                ),
                streetHouse = it.streetHouse.copy(
                    valid = it.streetHouse.valid && it.city.value.text == city,
                ),
            )
        }

    internal fun onStreetHouseChange(value: TextFieldValue) {
        val trim: (String) -> String = AddExpressAddressViewModelOnStreetHouseChangeTrimClosure
        val trimmed = trim(value.text)
        // Comparing trimmed texts skips lookups for whitespace-only edits, for example "Main 5"
        // becoming "Main 5 ".
        if (trimmed != trim(modelFlow.value.streetHouse.value.text)) {
            streetHouseFlow.tryEmit(trimmed)
        }
        // The field is updated after the comparison because the comparison needs the old text.
        updateStreetHouseField(AddExpressAddressViewModelOnStreetHouseChangeClosure(value))
    }

    // A single exact match is applied directly; otherwise the suggestions are offered.
    private suspend fun autoComplete(city: String, street: String, house: String) {
        updateStreetHouseField { copy(isLoading = true) }
        // `get()` gives null on failure and `orEmpty()` turns it into an empty list, so a failed
        // lookup looks like no suggestions and emits no error.
        val suggestions = expressRepo.autoComplete(city, street, house).get()
            .orEmpty()
        val streetSet =
            suggestions.singleOrNull().takeIf { it?.street == street && it.house == house }
        if (streetSet != null) setPlace(streetSet)
        else updateStreetHouseField(AddExpressAddressViewModelAutoCompleteClosure3(suggestions, this))
    }

    private fun updateStreetHouseField(transform: DropdownModel.() -> DropdownModel) {
        modelFlow.update { it.copy(streetHouse = transform(it.streetHouse)) }
    }

    /**
     * Puts the cursor at the end of the text, ends loading and disables the field; an invalid
     * place leaves `onSave` null.
     */
    internal fun setPlace(place: ExpressPlace) =
        modelFlow.update {
            it.copy(
                streetHouse = it.streetHouse.copy(
                    value = TextFieldValue(
                        text = place.streetHouse,
                        selection = TextRange(place.streetHouse.length)
                    ),
                    valid = place.valid,
                    isLoading = false,
                    isEnabled = false,
                ),
                onSave = if (place.valid) ({ save(place) }) else null,
            )
        }

    internal fun onApartmentChange(value: TextFieldValue) {
        // Only the text is trimmed; the selection is kept as it was passed in.
        val trimmed = value.copy(text = value.text.trim())
        modelFlow.update { it.copy(apartment = it.apartment.copy(value = trimmed)) }
    }

    private fun save(place: ExpressPlace) {
        modelFlow.update { it.copy(isSaving = true) }
        // Read before the coroutine starts, so apartment edits made during saving are not sent.
        val apartment = modelFlow.value.apartment.value.text
        coroutineScope.launch {
            // Each step runs only if the previous one succeeded; the first failure skips the rest
            // and goes to `errorFlow`.
            expressRepo.getPlaceLatLng(place.id)
                .andThen { latLng ->
                    expressRepo.getStore(place.city, place.street, latLng)
                        .andThen {
                            addressBookRepo.addExpressAddress(place, apartment, latLng)
                        }
                }
                .onSuccess { navFlow.tryEmit(AddExpressAddressNav.Back) }
                .onFailure(errorFlow::tryEmit)

            // Runs after both success and failure, so the saving flag is always cleared once the
            // chain finishes.
            modelFlow.update { it.copy(isSaving = false) }
        }
    }
}
