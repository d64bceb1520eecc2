/*
 * Converts between Room entities and repository models in both directions. Discounts written
 * through toDiscountEntities get the owning catalog id and a lowercased copy of the title. A
 * DiscountsWithInfo is read back as a Discounts.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import ua.com.garralor.discount.catalog.repo.Catalog
import ua.com.garralor.discount.catalog.repo.CatalogData
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts

fun CatalogEntity.toCatalog() = Catalog(
    id = id,
    image = catalogImage,
    title = catalogName,
    dateFrom = dateFrom,
    dateTo = dateTo,
)

/**
 * hash is written empty here, so a catalog stored through this mapper has no hash until something
 * else sets it. updatedAt comes from CatalogData, not from the catalog.
 */
fun CatalogData.toCatalogEntity() = CatalogEntity(
    id = catalog.id,
    catalogImage = catalog.image,
    catalogName = catalog.title,
    dateFrom = catalog.dateFrom,
    dateTo = catalog.dateTo,
    updatedAt = updatedAt,
    hash = "",
)

fun DiscountEntity.toDiscount() = Discount(
    id = discountId,
    barcode = barcode,
    title = title,
    image = image,
    oldPrice = oldPrice,
    newPrice = newPrice,
    discountPercent = discountPercent,
    categoryId = categoryId,
    tagId = tagId,
)

fun List<Discount>.toDiscountEntities(catalogId: Int) = map { it.toDiscountEntity(catalogId) }

/**
 * searchField holds title.lowercase(); for example, "Milk 2%" is stored as "milk 2%".
 */
private fun Discount.toDiscountEntity(catalogId: Int) = DiscountEntity(
    discountId = id,
    title = title,
    image = image,
    barcode = barcode,
    categoryId = categoryId,
    discountPercent = discountPercent,
    newPrice = newPrice,
    oldPrice = oldPrice,
    catalogId = catalogId,
    searchField = title.lowercase(),
    tagId = tagId,
)

fun List<DiscountEntity>.toDiscounts() = map { it.toDiscount() }

/**
 * A null discount list becomes an empty list, so the resulting Discounts never holds null.
 */
fun DiscountsWithInfo.toDiscounts(): Discounts {
    return Discounts(
        discounts = discounts?.toDiscounts() ?: emptyList(),
        updatedAt = updatedAt,
        hash = hash,
    )
}
