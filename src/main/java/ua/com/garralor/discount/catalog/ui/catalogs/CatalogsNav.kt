/*
 * Navigation targets: opening a given Catalog, or ToSetStore, which carries no data.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import ua.com.garralor.discount.catalog.repo.Catalog

sealed class CatalogsNav {

    data class ToCatalog(val catalog: Catalog) : CatalogsNav()

    data object ToSetStore : CatalogsNav()
}
