/*
 * Filter kind for store types; its id defaults to "store_type" and options hold the choices.
 */
package ua.com.garralor.stores.repo

data class StoreTypeFilter(
    override val id: String = "store_type",
    override val sortOrder: Int,
    val options: List<StoreTypeFilterOption>
) : FilterType() {
    companion object
}
