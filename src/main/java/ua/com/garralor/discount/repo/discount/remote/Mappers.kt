/*
 * Maps network discount responses to domain models; entries lacking barcode, discount, newPrice or
 * oldPrice become null and toDiscounts drops them, while a missing date or hash nulls the whole
 * result.
 */
package ua.com.garralor.discount.repo.discount.remote

import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts

private fun DiscountResponse.toDiscount(): Discount? {
    return Discount(
        id = barcode?.hashCode() ?: return null,
        barcode = barcode ?: return null,
        tagId = category.orEmpty(),
        categoryId = tag.orEmpty(),
        title = title.orEmpty(),
        discountPercent = discount ?: return null, // DISTINCT DO NOT CONFUSE
        image = image.orEmpty(),
        newPrice = newPrice ?: return null,
        oldPrice = oldPrice ?: return null
    )
}

fun DiscountsResponse.toDiscounts(): Discounts? {
    return Discounts(
        discounts = data?.mapNotNull { it.toDiscount() }.orEmpty(),
        updatedAt = date ?: return null,
        hash = hash ?: return null
    )
}
