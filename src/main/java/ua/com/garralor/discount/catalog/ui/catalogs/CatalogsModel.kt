/*
 * Immutable screen state: optional store, refreshing flag with its refresh callback, and catalogs.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

data class CatalogsModel(
    val store: CatalogsStoreModel? = null,
    val refreshing: Boolean = false,
    val refresh: () -> kotlin.Unit,
    val list: List<CatalogModel> = emptyList(),
)
