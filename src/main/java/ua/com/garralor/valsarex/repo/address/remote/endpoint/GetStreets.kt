/*
 * Maps each street in the response to an Address.Street in order, keeping its id and label.
 */
package ua.com.garralor.valsarex.repo.address.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.Address

fun GetStreetsResponse.toStreets(): List<Address.Street> =
    streets.map { street ->
        Address.Street(
            id = street.id,
            name = street.label
        )
    }
