package ua.com.garralor.valsarex.ui.city

/**
 * What the city screen shows: the user's own city (only above the popular list), the picked one
 * and the list, popular cities or the search results.
 */
data class CitiesModel(
    val currentCity: CityModel?,
    val selectedCity: CityModel?,
    val showPopular: Boolean,
    val cityModels: List<CityModel>,
)
