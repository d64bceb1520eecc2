/*
 * Converts between City and CityEntity, mapping name to title and area to regionName; only the
 * list versions are public.
 */
package ua.com.garralor.valsarex.repo.cities.local

import ua.com.garralor.valsarex.repo.cities.City

private fun City.toCityEntity() =
    CityEntity(
        id = id,
        title = name,
        regionName = area
    )

fun List<City>.toCityEntities() = map { it.toCityEntity() }

private fun CityEntity.toCity() =
    City(
        id = id,
        name = title,
        area = regionName
    )

fun List<CityEntity>.toCities() = map { it.toCity() }
