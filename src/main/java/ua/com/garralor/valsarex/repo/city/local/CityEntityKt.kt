/*
 * Converts stored city rows to City and back, field by field, keeping list order.
 */
@file:JvmName("CityEntityKt")

package ua.com.garralor.valsarex.repo.city.local

import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.valsarex.repo.city.City

fun List<CityEntity>.toCities(): List<City> {
  return map {
    City(
      id = it.id,
      name = it.name,
      region = it.region.takeIfNotEmpty()
    )
  }
}

fun List<City>.toCityEntities(): List<CityEntity> {
  // A null region is stored as an empty string.
  return map { CityEntity(it.id, it.name, it.region.orEmpty()) }
}
