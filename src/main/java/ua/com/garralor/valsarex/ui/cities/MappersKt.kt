/*
 * Converts between repository City objects and UI CityModel objects. Name maps to title, and area
 * and id are copied as they are.
 */
package ua.com.garralor.valsarex.ui.cities

import ua.com.garralor.valsarex.repo.cities.City

/**
 * Marks each city whose id equals selectedId, so duplicate ids would all be marked selected.
 */
fun List<City>.toCityUiModels(selectedId: Int?) = map {
    it.toCityUiModel(selectedId == it.id)
}

fun City.toCityUiModel(selected: Boolean) = CityModel(
    id = id,
    title = name,
    area = area,
    selected = selected
)

/**
 * The selected flag is dropped here, so a City to CityModel round trip keeps only id, name and
 * area.
 */
fun CityModel.toCity() = City(
    id = id,
    name = title,
    area = area
)
