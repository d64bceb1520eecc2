/*
 * Wraps a cities response in a cache entry, passing its hash and expiry through unchanged.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.dodo.DodoCity

fun GetCitiesResponse.toCachedDodoCities(
) = Cached(
    hash        = hash,
    expireAfter = expireAfter,
    data        = cities?.map { city -> DodoCity(city.name, city.storeId) }.orEmpty(),
)
