/*
 * Converts repository cities into CityModel values, flagging which city is selected.
 */
package ua.com.garralor.valsarex.ui.city

import ua.com.garralor.valsarex.repo.city.City

fun City.toCityModel(selected: Boolean) = CityModel(id, name, region, selected, this)

/**
 * Each city whose id equals selectedId is marked selected, so duplicate ids all get flagged.
 */
fun List<City>.toCityModels(
    selectedId: Int?
) = map { it.toCityModel(selectedId == it.id) }
