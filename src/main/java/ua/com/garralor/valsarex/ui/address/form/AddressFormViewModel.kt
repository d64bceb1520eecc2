/*
 * Holds the state of an address entry form (city, street, house, apartment, phone and home
 * shipment type) and checks it before it is handed on. Each on* handler writes one field into
 * modelFlow and re-checks that field in errorsFlow. validateAndGetForm runs every check and
 * returns the form only when no error remains. Street lookup goes from onStreetQueryChanged
 * through a debounced query flow joined with the selected city id, into searchStreets, then
 * streetsFlow and streetModelsFlow. One of the init overloads must run before anything reads
 * deliveryTypes.
 */
package ua.com.garralor.valsarex.ui.address.form

import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.value
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.StreetModel
import ua.com.garralor.valsarex.ui.address.toStreet
import ua.com.garralor.valsarex.ui.address.toStreetModel
import ua.com.garralor.valsarex.ui.city.CityModel
import ua.com.garralor.valsarex.ui.city.toCityModel

class AddressFormViewModel(
    private val localize: Localize,
    private val cityRepo: CityRepo,
    private val addressRepo: AddressRepo,
    private val validators: Validators
): BaseViewModel() {
    /**
     * Set only by initDeliveryTypes. Reading it before any init overload has run throws, which is
     * why initDeliveryType calls init() first.
     */
    private lateinit var deliveryTypes: List<AddressShipmentModel>

    /**
     * Becomes true on each keystroke and false once the combine handler has run. While it is true,
     * tryAutoStreetSelect does nothing.
     */
    private var querying = false

    val modelFlow = MutableStateFlow(
        AddressFormModel(
            city = null,
            street = null,
            houseName = "",
            apartmentNumber = null,
            shipmentType = null,
            shipmentTypes = emptyList(),
            phone = ""
        )
    )
    /**
     * Stays null until the coroutine started in init assigns it. While it is null, every it?.copy
     * update does nothing and validateAndGetForm returns null.
     */
    val errorsFlow = MutableStateFlow<AddressFormErrorsModel?>(null)
    /**
     * Null means no street list has been loaded yet. mapNotNull drops that state, so
     * streetModelsFlow emits only loaded lists.
     */
    private val streetsFlow = MutableStateFlow<List<Address.Street>?>(null)
    val streetModelsFlow: Flow<List<StreetModel>> = streetsFlow.mapNotNull { streetsOpt ->
        streetsOpt?.map { street -> street.toStreetModel() }
    }.shareIn()
    val streetsLoadingFlow = MutableStateFlow(false)
    private val streetQueryFlow = MutableStateFlow<String?>(null)

    init {
        // Search streets for the debounced query whenever the query or the selected city changes
        streetQueryFlow.filterNotNull().debounce(500).combine(
                modelFlow.mapNotNull { model -> model.city?.id }.distinctUntilChanged()
        ) { query, cityId ->
            if (!hasStreet(query)) {
                // combine emits only after a query and a city id both exist, so no search runs
                // before a city is chosen. A query equal to the name of a loaded street, such as
                // the one just selected, starts no new request.
                searchStreets(cityId, query)
            }
            // This is cleared as soon as the search is started, not when its result arrives.
            querying = false
        }.launchIn(coroutineScope)
        coroutineScope.launch {
            errorsFlow.value = initialErrorsModel()
        }
    }

    val messageFlow: ChannelFlow<Message> = NavFlow<Message>()

    private fun initialErrorsModel(): AddressFormErrorsModel {
        val error = validators.notEmpty.error
        val streetError = localize(R.string.valsarex_street_error_empty)
        return AddressFormErrorsModel(
                validateCity = { city -> if (city != null && city.id != -1) null else error },
                validateStreet = { street -> if (street != null && street.id != -1) null else streetError },
                validateHouse = { value -> validators.notEmpty.validate(value.orEmpty()) },
                validateApartment = { value -> validators.notEmpty.validate(value.orEmpty()) },
                validatePhone = { value -> validators.phone.validate(value.orEmpty()) },
                validateDeliveryType = { shipment -> if (shipment == null) error else null }
        )
    }

    // Streets are loaded from the carrier that matches the selected shipment type
    private suspend fun getStreets(cityId: Int, query: String): Result<List<Address.Street>, ApiError> =
        when(val shipmentType = modelFlow.value.shipmentType?.type) {
            ShipmentType.NovaHome -> addressRepo.getNovaStreets(cityId, query)
            ShipmentType.UkrHome -> addressRepo.getUkrStreets(cityId, query)
            ShipmentType.MeestHome -> addressRepo.getMeestStreets(cityId, query)
            else -> Err(
                ApiError.Unknown("Unknow shipment type: $shipmentType")
            )
        }

    /**
     * Compares the exact name against the loaded list and returns false when nothing is loaded.
     */
    private fun hasStreet(streetName: String) =
        streetsFlow.value?.find { streetModel ->
            streetModel.name == streetName
        } != null

    private fun initDeliveryTypes() {
        // Offers the three home carriers in this fixed order and copies them into the model so the
        // picker can show them.
        deliveryTypes = listOf(ShipmentType.NovaHome, ShipmentType.UkrHome, ShipmentType.MeestHome).map { type ->
            type.toAddressDeliveryModel(localize)
        }
        modelFlow.update { model ->
            model.copy(shipmentTypes = deliveryTypes)
        }
    }

    private fun searchStreets(cityId: Int, query: String) {
        // The selected street is cleared before every search, even when the query is too short to
        // send.
        onStreetChanged(null)
        // A query such as "Kh" (2 characters) sends no request and keeps the current list.
        if(query.length < 3) return
        streetsLoadingFlow.trueWhileLaunch {
            val result = getStreets(cityId, query)
            if (result.isOk) {
                // A successful result replaces the list. A failed one leaves the list as it was
                // and is shown as a message.
                streetsFlow.value = result.value
            }
            if (result.isErr) {
                messageFlow.tryEmit(result.error.toMessage())
            }
        }
    }

    fun onApartmentNumberChanged(value: String) {
        modelFlow.update { model ->
            model.copy(apartmentNumber = value)
        }
        // A field is re-checked only if it already shows an error. Errors therefore first appear
        // after validateAndGetForm and then clear as the user corrects them.
        errorsFlow.update {
            it?.copy(
                apartmentError = if(it.apartmentError != null) it.validateApartment(value) else null
            )
        }
    }

    fun onCitySelected(city: CityModel) {
        // Choosing the same city again keeps the street. A different city resets the street,
        // because streets belong to one city.
        if(modelFlow.value.city?.id != city.id) {
            modelFlow.update { model ->
                model.copy(city = city, street = null)
            }
            errorsFlow.update {
                it?.copy(
                    cityError = if(it.cityError != null) it.validateCity(city) else null
                )
            }
        }
    }

    fun onHouseNameChanged(value: String) {
        modelFlow.update {
            it.copy(houseName = value)
        }
        errorsFlow.update { errors ->
            errors?.copy(
                    houseError = if(errors.houseError != null) errors.validateHouse(value) else null
            )
        }
    }

    fun onPhoneChanged(value: String) {
        modelFlow.update { model ->
            model.copy(phone = value)
        }
        errorsFlow.update {
            it?.copy(
                phoneError = if(it.phoneError != null) it.validatePhone(value) else null
            )
        }
    }

    fun onShipmentSelected(type: AddressShipmentModel?) {
        modelFlow.update { model ->
            model.copy(shipmentType = type)
        }
        errorsFlow.update {
            it?.copy(
                shipmentTypeError = if(it.shipmentTypeError != null) it.validateDeliveryType(type) else null
            )
        }
    }

    fun onStreetChanged(street: StreetModel?) {
        if(street != null) {
            // The loaded list is narrowed to the chosen street, so hasStreet matches its name and
            // tryAutoStreetSelect sees exactly one entry.
            streetsFlow.value = listOf(street.toStreet())
        }
        modelFlow.update { model ->
            model.copy(street = street)
        }
        errorsFlow.update {
            it?.copy(
                streetError = if(it.streetError != null) it.validateStreet(street) else null
            )
        }
    }

    fun onStreetQueryChanged(query: String) {
        querying = true
        streetQueryFlow.value = query
    }

    fun tryAutoStreetSelect() {
        // With exactly one loaded street and no pending query, that street is selected. In every
        // other case let receives null and the selected street is cleared.
        streetsFlow.value?.takeIf {
            it.size == 1 && !querying
        }?.first().let { onStreetChanged(it?.toStreetModel()) }
    }

    fun validateAndGetForm(): AddressFormModel? {
        val form = modelFlow.value
        // Unlike the per-field handlers, this runs all six checks whether or not an error was
        // shown before.
        errorsFlow.update { errorsModel ->
            errorsModel?.copy(
                cityError = errorsModel.validateCity(form.city),
                streetError = errorsModel.validateStreet(form.street),
                houseError = errorsModel.validateHouse(form.houseName),
                apartmentError = errorsModel.validateApartment(form.apartmentNumber),
                phoneError = errorsModel.validatePhone(form.phone),
                shipmentTypeError = errorsModel.validateDeliveryType(form.shipmentType)
            )
        }
        // Returns the form only when the errors model reports no error. It returns null while
        // errorsFlow is still uninitialized.
        return errorsFlow.value?.let { errorsModel ->
            if(errorsModel.error != null) null
            else
                form
        }
    }

    suspend fun init(receiverPhone: String?) {
        if(receiverPhone != null) {
            modelFlow.update {
                it.copy(
                    phone = it.phone.ifBlank { receiverPhone }
                )
            }
        }
        init()
    }

    suspend fun init(address: Address?) {
        // With no saved address, this falls back to the default setup based on the current city.
        if(address == null) return init()
        initDeliveryTypes()
        // The whole model is replaced, so this must come after initDeliveryTypes, which supplies
        // deliveryTypes.
        modelFlow.value = address.toAddressFormModel(localize, deliveryTypes)
        // The saved street seeds the list, so hasStreet and auto-selection can match it.
        streetsFlow.value = listOf(address.street)
        // A saved address without an apartment is checked at once, so its errors show immediately.
        if(address.apartment == null)
            validateAndGetForm()
    }

    suspend fun init() {
        // The repository may have no current city, in which case the city stays unset.
        cityRepo.getCurrent()?.toCityModel(false)?.let { city ->
            onCitySelected(city)
        }
        initDeliveryTypes()
    }

    suspend fun initDeliveryType(type: ShipmentType.Home?) {
        init()
        // The matching carrier model is copied with the exact requested type.
        val shipmentType = deliveryTypes.find { shipmentModel ->
            shipmentModel.type.isCompatible(type)
        }?.copy(type = type!!)
        // The picker stays enabled only when no matching type was found. When one is found, it is
        // preselected and the picker is locked.
        modelFlow.update {
            it.copy(
                shipmentTypeEnabled = shipmentType == null
            )
        }
        shipmentType?.let(::onShipmentSelected)
    }
}
