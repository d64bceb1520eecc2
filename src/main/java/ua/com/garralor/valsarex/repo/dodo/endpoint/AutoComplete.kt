/*
 * Turns an autocomplete response into places for one city, splitting each raw name into a bare
 * address and a hint.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import ua.com.garralor.valsarex.repo.dodo.DodoCity
import ua.com.garralor.valsarex.repo.dodo.DodoPlace

fun DodoPlace(
    id: String,
    city: DodoCity,
    name: String
): DodoPlace {
    val (bare, hint) = AddressHint.split(text = name)
    return DodoPlace(id, city, bare, hint)
}

fun AutoCompleteResponse.toDodoPlaces(city: DodoCity): List<DodoPlace> {
    // Keeps the response order and gives every place the same city.
    return places.map { DodoPlace(id = it.id, city = city, name = it.name) }
}
