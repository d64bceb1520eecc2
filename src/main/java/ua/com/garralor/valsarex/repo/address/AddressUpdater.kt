package ua.com.garralor.valsarex.repo.address

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

/** A partial change of a saved address: only the fields that are not null change. */
data class AddressUpdater(
    val id: Int,
    val type: ShipmentType.Home? = null,
    val city: City? = null,
    val street: Address.Street? = null,
    val house: String? = null,
    val apartment: String? = null,
    val phone: String? = null,
    val courrierComment: String? = null,
    val default: Boolean? = null,
)

fun Address.update(updater: AddressUpdater): Address = copy(
    type = updater.type ?: type,
    city = updater.city ?: city,
    street = updater.street ?: street,
    house = updater.house ?: house,
    apartment = updater.apartment ?: apartment,
    phone = updater.phone ?: phone,
    courrierComment = updater.courrierComment ?: courrierComment,
    default = updater.default ?: default,
)
