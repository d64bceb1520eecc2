/*
 * Bundles an image string, a title and a click action into one immutable value.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

data class CatalogModel(
    val image: String,
    val title: String,
    val onClick: () -> Unit
)
