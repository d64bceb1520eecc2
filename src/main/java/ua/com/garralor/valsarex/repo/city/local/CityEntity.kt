/*
 * One stored city row, as written and read by CitiesDbStorage.
 */
package ua.com.garralor.valsarex.repo.city.local

data class CityEntity(
  val id: Int,
  val name: String,
  val region: String
)
