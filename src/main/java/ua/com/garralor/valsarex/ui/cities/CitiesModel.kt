/*
 * Pairs a list of CityModel items with a boolean flag named popular.
 */
package ua.com.garralor.valsarex.ui.cities

data class CitiesModel(
    val list: List<CityModel>,
    val popular: Boolean
)
