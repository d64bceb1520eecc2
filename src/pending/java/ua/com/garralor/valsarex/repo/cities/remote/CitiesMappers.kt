/*
 * Maps city responses to City values, skipping any without an id or title; a null list becomes
 * empty and a missing area becomes an empty region.
 */
package ua.com.garralor.valsarex.repo.cities.remote

import ua.com.garralor.valsarex.repo.cities.City

fun toCities(value: List<CityResponse>?): List<City> {
  return value?.mapNotNull {
    mapToCity(it)
  } ?: emptyList()
}

private fun mapToCity(value: CityResponse): City? {
  return if (value.id != null && value.title != null) {
    City(
      id = value.id,
      name = value.title,
      regionName = value.area ?: ""
    )
  } else null
}
