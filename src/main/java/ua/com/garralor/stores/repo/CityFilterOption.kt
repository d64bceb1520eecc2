/*
 * One selectable city entry, carrying a count, its own sort order and a title.
 */
package ua.com.garralor.stores.repo

class CityFilterOption(
    override val id: Int,
    override val count: Int,
    val sortOrder: Int,
    val title: String
) : FilterOption()
