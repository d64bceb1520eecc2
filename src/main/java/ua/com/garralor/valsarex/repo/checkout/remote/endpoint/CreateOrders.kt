package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile
import ua.com.garralor.valsarex.repo.city.City

/**
 * Builds the request from the checkout profile and city; a city id of -1 becomes null, and the
 * city name always goes into the warehouse field.
 */
internal fun CreateOrdersRequest(
    cartId: String,
    profile: CheckoutProfile,
    city: City,
) = CreateOrdersRequest(
    cartId = cartId,
    firstName = profile.firstName,
    lastName = profile.lastName,
    email = profile.email,
    phone = profile.phone,
    // A city id of -1 is sent as no id at all
    cityId = city.id.takeIf { it != -1 },
    warehouse = city.name,
)
