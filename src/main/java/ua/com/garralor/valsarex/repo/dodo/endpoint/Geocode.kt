/*
 * Builds a geocoded place by combining a place's id, city and address with the coordinates from a
 * geocode response.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.dodo.DodoPlace
import ua.com.garralor.valsarex.repo.dodo.GeocodedDodoPlace

fun DodoPlace.toGeocodedDodoPlace(
    response: GeocodeResponse,
): GeocodedDodoPlace {
    // Street and house are split from the place's own name, with the response's POI flag passed
    // in.
    val (street, house) = GeocodedDodoPlace.splitStreetHouse(response.poi, name)
    return GeocodedDodoPlace(
        id,
        city,
        address,
        street,
        house,
        response.poi,
        Address.LatLng(response.lat, response.lng),
    )
}
