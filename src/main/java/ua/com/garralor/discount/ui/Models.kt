/*
 * Converts a repository Discount into UI data. Prices stored as integer hundredths become
 * two-decimal strings with the hryvnia sign, and the percent becomes a minus-prefixed label.
 */
package ua.com.garralor.discount.ui

import ua.com.garralor.common.sdk.MeasureUnit
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.discount.repo.discount.Discount

/**
 * Divides by 100, so 12345 becomes 123.45 followed by the sign. The decimal separator follows the
 * default locale.
 */
private fun formatMoney(money: Int): String = "%.2f \u20b4".format(money.toFloat() / 100.toFloat())

/**
 * The doubled percent sign prints one literal sign, so 15 becomes -15%.
 */
private fun formatDiscountPercent(discountPercent: Int): String = "-%s%%".format(discountPercent)

// The old price and the percent are shown only for a discount of 1 to 99 percent
internal fun Discount.toDiscountModel(
    actionsHandler: ActionsHandler,
): DiscountModel = DiscountModel(
    barcode = this.barcode,
    title = this.title,
    image = this.image,
    oldPrice = if (this.discountPercent in 1..<100) formatMoney(this.oldPrice) else "",
    newPrice = formatMoney(this.newPrice),
    discount = if (this.discountPercent in 1..<100) formatDiscountPercent(this.discountPercent) else "",
    onClick = { actionsHandler.onItemClick(this) },
    onAddToPlanerClick = { actionsHandler.onAddToPlannerClick(this) },
    onShowStoreMapClick = { actionsHandler.onShowOnStoreMapClick(this) },
)

/**
 * Count is fixed at 1 and the price is the discounted newPrice.
 */
internal fun Discount.toProductInfo(): ProductInfo = ProductInfo(
    name = this.title,
    categoryId = this.categoryId,
    systemTagId = this.tagId,
    count = 1,
    barcode = this.barcode,
    measure = MeasureUnit.UNIT,
    price = newPrice,
)
