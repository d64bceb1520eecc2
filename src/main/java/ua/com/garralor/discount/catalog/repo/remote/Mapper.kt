/*
 * Turns network replies into catalog and discount models, dropping entries whose required fields
 * are null and filling optional text with empty strings or zero.
 */
package ua.com.garralor.discount.catalog.repo.remote

import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.discount.catalog.repo.Catalog
import ua.com.garralor.discount.catalog.repo.CatalogData
import ua.com.garralor.discount.catalog.repo.CatalogsData
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts

/**
 * The return inside the argument list yields null when id, image, dateTo or dateFrom is missing; a
 * missing name only gives an empty title.
 */
private fun CatalogResponse.toCatalog(): Catalog? {
    return Catalog(
        id = id ?: return null,
        title = name ?: "",
        image = image ?: return null,
        dateTo = dateTo ?: return null,
        dateFrom = dateFrom ?: return null,
    )
}

private fun CatalogResponse.toCatalogData(updatedAt: Long): CatalogData? {
    return CatalogData(
        hash = hash ?: "",
        updatedAt = updatedAt,
        catalog = toCatalog() ?: return null,
    )
}

/**
 * Each kept catalog shares the list's updatedAt, and a null list maps to an empty one; e.g. three
 * entries, one without an image, give two catalogs.
 */
internal fun CatalogsResponse.toCatalogData(updatedAt: Long): CatalogsData = CatalogsData(
    hash = hash ?: "",
    updatedAt = updatedAt,
    catalogs = catalogs?.mapNotNull { it.toCatalogData(updatedAt) } ?: emptyList()
)

/**
 * Requires discountId, title, oldPrice and newPrice; any other missing field gets a default.
 */
private fun DiscountResponse.toDiscount(): Discount? {
    return Discount(
        id = discountId ?: return null,
        barcode = barcode ?: "",
        title = title ?: return null,
        image = image ?: "",
        oldPrice = oldPrice ?: return null,
        newPrice = newPrice ?: return null,
        discountPercent = discountPercent ?: 0,
        categoryId = categoryId ?: "",
        tagId = tagId ?: "",
    )
}

internal fun DiscountsResponse.toDiscounts(): Discounts = Discounts(
    updatedAt = getCurrentTimestamp(),
    hash = hash ?: "",
    discounts = discounts?.mapNotNull { it.toDiscount() } ?: emptyList(),
)
