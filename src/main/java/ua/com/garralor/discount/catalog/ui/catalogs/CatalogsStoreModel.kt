/*
 * Pairs a store name with the callback run when clicked.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

data class CatalogsStoreModel(
    val name: String,
    val onClick: () -> kotlin.Unit,
)
