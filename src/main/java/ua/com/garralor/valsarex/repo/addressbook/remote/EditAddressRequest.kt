/*
 * Holds the JSON body for editing a saved address, which Address.toEditAddressRequest builds.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some wire keys differ from the property names: house is sent as streetOther, deliveryType as
 * deliveryMethod and default as defaultShipping; only apartment may be null.
 */
@Serializable
internal data class EditAddressRequest(
    @SerialName("id")
    val id: Int,

    @SerialName("firstname")
    val firstName: String,

    @SerialName("lastname")
    val lastName: String,

    @SerialName("phone")
    val phone: String,

    @SerialName("city")
    val city: CityAddressRequest,

    @SerialName("street")
    val street: StreetAddressRequest,

    @SerialName("streetOther")
    val house: String,

    @SerialName("apartment")
    val apartment: String?,

    @SerialName("deliveryMethod")
    val deliveryType: String,

    @SerialName("defaultShipping")
    val default: Boolean
)
