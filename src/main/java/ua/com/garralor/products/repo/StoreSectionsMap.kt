/*
 * Bundles every category's rectangle list into one map, saved per store id.
 */
package ua.com.garralor.products.repo

data class StoreSectionsMap(
    val sections: List<Sections>
)
