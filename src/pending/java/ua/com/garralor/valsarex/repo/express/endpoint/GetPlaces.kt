/*
 * Turns an autocomplete reply into cached places for the given city, keeping the reply's hash and
 * expiry alongside the mapped list.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.CachedData
import ua.com.garralor.valsarex.repo.express.ExpressPlace

fun AutoCompleteResponse.toCachedExpressPlaces(city: String): Cached<List<ExpressPlace>> =
    CachedData(hash, expireAfter, places.map {
        // Each place name is split by splitStreetHouse and destructured into street and house,
        // then combined with the place id and city.
        ExpressPlace.splitStreetHouse(it.name).let { (street, house) ->
            ExpressPlace(it.id, city, street, house)
        }
    })
