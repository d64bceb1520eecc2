/*
 * Maps checkout Address records into two UI shapes: an editable AddressModel with bare house and
 * apartment numbers, and an AddressesModel.Address row for address lists that carries selection
 * and validity. Street conversions go both ways between Address.Street and StreetModel. The list
 * mappers keep the input order and produce one entry per element.
 */
package ua.com.garralor.valsarex.ui.address

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.ui.address.form.toAddressDeliveryModel
import ua.com.garralor.valsarex.ui.city.toCityModel

/**
 * House and apartment are trimmed, lose the localized prefix only if they start with it, then are
 * trimmed again, so with a prefix "h." the house " h. 12 " becomes "12". A null apartment stays
 * null, a null phone becomes an empty string, and the source record is kept in data.
 */
fun Address.toAddressModel(
    localize: Localize
) = AddressModel(
    id = id,
    city = city.toCityModel(false),
    street = street.toStreetModel(),
    house = house.trim()
        .removePrefix(
            prefix = localize(R.string.valsarex_address_house_prefix)
        )
        .trim(),
    apartment = apartment?.trim()
        ?.removePrefix(
            prefix = localize(R.string.valsarex_address_apartment_prefix)
        )
        ?.trim(),
    deliveryType = type.toAddressDeliveryModel(localize),
    phone = phone.orEmpty(),
    fullAddressName = fullAddress,
    address = Address.joinToString(street.name, house),
    default = `default`,
    data = this
)

fun List<Address>.toAddressModels(
    selectedId: Int?,
    houseRegex: Regex,
    apartmentRegex: Regex,
    localize: Localize
): List<AddressesModel.Address> = ArrayList<AddressesModel.Address>(size).apply {
    this@toAddressModels.forEach { address ->
        val addressModel = address.toAddressesModel(
            selectedId = selectedId,
            houseRegex = houseRegex,
            apartmentRegex = apartmentRegex,
            localize = localize
        )
        add(element = addressModel)
    }
}

/**
 * isSelected needs a non-null selectedId equal to id. isValid needs whole-string regex matches on
 * the trimmed values with prefixes left in, and an address with no apartment is never valid.
 */
fun Address.toAddressesModel(
    selectedId: Int?,
    houseRegex: Regex,
    apartmentRegex: Regex,
    localize: Localize
) : AddressesModel.Address = AddressesModel.Address(
    id = id,
    delivery = type.toAddressDeliveryModel(
        localize = localize
    ),
    isSelected = selectedId != null && id == selectedId,
    title = fullAddress,
    isValid = (apartment?.trim()?.matches(apartmentRegex) ?: false)
            && house.trim().matches(houseRegex)
)

fun StreetModel.toStreet(): Address.Street = Address.Street(
    id = id,
    name = name
)

fun Address.Street.toStreetModel(): StreetModel = StreetModel(
    id = id,
    name = name
)

fun List<Address.Street>.toStreetModels(): List<StreetModel> = ArrayList<StreetModel>(size).apply {
    this@toStreetModels.forEach { street ->
        add(element = street.toStreetModel())
    }
}

/** City, street and house, then the apartment if any, as the lists show an address (house and apartment carry their prefixes). */
internal val Address.fullAddress: String
    get() = listOfNotNull(city.name, Address.joinToString(street.name, house), apartment?.takeIf { it.isNotBlank() })
        .joinToString(Address.STREET_HOUSE_JOIN)
