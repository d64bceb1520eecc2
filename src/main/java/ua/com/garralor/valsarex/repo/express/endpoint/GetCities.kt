/*
 * Converts a cities reply into cached data holding only the city names, passing its hash and
 * expiry through unchanged.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.CachedData

fun GetCitiesResponse.toCachedCities(): Cached<List<String>> = CachedData(hash, expireAfter, cities.map { it.name })
