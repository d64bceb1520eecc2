/*
 * Filter kind for cities; its id defaults to "city" and options hold per-city entries.
 */
package ua.com.garralor.stores.repo

data class CityFilter(
    override val id: String = "city",
    override val sortOrder: Int,
    val options: List<CityFilterOption>
) : FilterType() {
    companion object
}
