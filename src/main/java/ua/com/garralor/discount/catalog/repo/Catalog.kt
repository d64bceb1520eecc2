package ua.com.garralor.discount.catalog.repo

/**
 * A discount catalog (leaflet) of the selected store; the dates are epoch milliseconds.
 */
data class Catalog(
    val id: Int,
    val title: String,
    val image: String,
    val dateFrom: Long,
    val dateTo: Long,
)

/** A catalog as the server sent it, with the hash of its discounts and the time it was fetched. */
data class CatalogData(
    val hash: String,
    val updatedAt: Long,
    val catalog: Catalog,
)

/** The catalog list of one response: its hash, the time it was fetched and the catalogs. */
data class CatalogsData(
    val hash: String,
    val updatedAt: Long,
    val catalogs: List<CatalogData>,
)
