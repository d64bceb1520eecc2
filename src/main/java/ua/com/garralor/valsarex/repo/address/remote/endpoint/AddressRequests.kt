package ua.com.garralor.valsarex.repo.address.remote.endpoint

import kotlinx.serialization.Serializable
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.city.City

/** Addresses of the user's address book as the server lists them. */
@Serializable
data class GetAddressesResponse(val addresses: List<Address>) {
    @Serializable
    data class Address(
        val id: Int,
        val shipmentType: String? = null,
        val city: Item,
        val street: Item,
        val streetOther: String? = null,
        val house: String? = null,
        val apartment: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val phone: String? = null,
        val commentCourier: String? = null,
        val default: Boolean = false,
    )

    /** A city or street: its id when the server knows one, and its label. */
    @Serializable
    data class Item(val id: Int? = null, val label: String = "")
}

@Serializable
data class AddAddressRequest(
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val city: CityAddressRequest,
    val street: StreetAddressRequest,
    val house: String,
    val apartment: String?,
    val latitude: String?,
    val longitude: String?,
    val courierComment: String?,
    val shipmentType: String,
    val default: Boolean,
)

/** The id the server gave the new address. */
@Serializable
data class AddAddressResponse(val id: Int)

/** Fields left null are not changed. */
@Serializable
data class PutAddressRequest(
    val id: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val city: CityAddressRequest? = null,
    val street: StreetAddressRequest? = null,
    val house: String? = null,
    val apartment: String? = null,
    val courierComment: String? = null,
    val shipmentType: String? = null,
    val default: Boolean? = null,
)

fun Address.toAddAddressRequest(profile: Profile) = AddAddressRequest(
    firstName = profile.firstName,
    lastName = profile.lastName,
    phone = phone,
    city = city.toCityAddressRequest(),
    street = street.toStreetAddressRequest(),
    house = house,
    apartment = apartment,
    latitude = latLng?.lat,
    longitude = latLng?.lng,
    courierComment = courrierComment,
    shipmentType = type.code,
    default = default,
)

// An id of -1 (not known to the server) is sent as null
fun City.toCityAddressRequest() = CityAddressRequest(id = id.takeIf { it != -1 }, label = name)

fun Address.Street.toStreetAddressRequest() = StreetAddressRequest(id = id.takeIf { it != -1 }, label = name)
