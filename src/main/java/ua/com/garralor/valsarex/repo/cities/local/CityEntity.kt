/*
 * Plain data holder for one stored city row.
 */
package ua.com.garralor.valsarex.repo.cities.local

data class CityEntity(
    val id: Int,
    val title: String,
    val regionName: String
)
