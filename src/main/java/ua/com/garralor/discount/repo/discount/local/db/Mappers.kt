package ua.com.garralor.discount.repo.discount.local.db

import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts

// ---------------------------------------------------------------------------------------------------------------
/**
 *  Extension to convert list of [Discount] to list of [DiscountEntity]
 */
internal fun List<Discount>.toDiscountEntities(
    hash: String
): List<DiscountEntity> =
    map { it.toDiscountEntity(hash) }
// ---------------------------------------------------------------------------------------------------------------

// ------------------------------------------------------------------------------------------
/**
 *  Extension to convert [Discount] to [DiscountEntity]
 *
 *  @return [DiscountEntity]
 */
internal fun Discount.toDiscountEntity(
    hash: String
): DiscountEntity =
    DiscountEntity(
        parentHash = hash,
        barcode = barcode,
        title = title,
        searchField = title.lowercase(),
        imageUrl = image,
        oldPrice = oldPrice,
        newPrice = newPrice,
        discount = discountPercent,
        category = categoryId,
        tag = tagId
    )
// ------------------------------------------------------------------------------------------

// ----------------------------------------------------------------------------
/**
 *  Extension to convert [Discounts] to [DiscountsInfoEntity]
 *
 *  @return [DiscountsInfoEntity]
 */
internal fun Discounts.toDiscountInfoEntity(
    storeId: Int
): DiscountsInfoEntity =
    DiscountsInfoEntity(
        hash = hash,
        storeId = storeId,
        updatedAt = updatedAt
    )
// ----------------------------------------------------------------------------

// ----------------------------------------------------------------------------
/**
 *  Extension to convert list of [DiscountEntity] to list of [Discount]
 */
internal fun List<DiscountEntity>.toDiscounts(
): List<Discount> =
    map { it.toDiscount() }
// ----------------------------------------------------------------------------

// -----------------------------------------------------------------------------------------------------
/**
 *  Extension to convert [DiscountEntity] to [Discount]
 */
internal fun DiscountEntity.toDiscount(): Discount =
    Discount(
        id = barcode.hashCode(),
        barcode = barcode,
        title = title,
        image = imageUrl,
        oldPrice = oldPrice,
        newPrice = newPrice,
        discountPercent = discount,
        categoryId = category,
        tagId = tag
    )
// ----------------------------------------------------------------------------------------------------

// ---------------------------------------------------------------
/**
 *  Extension to convert [DiscountsDataEntity] to [Discounts]
 */
internal fun DiscountsDataEntity.toDiscounts(
): Discounts =
    Discounts(
        discounts = discounts.toDiscounts(),
        updatedAt = info.updatedAt,
        hash = info.hash,
    )
// ---------------------------------------------------------------
