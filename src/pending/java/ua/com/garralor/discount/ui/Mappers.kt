/*
 * Converts repository Discount records into display-ready DiscountModel values, and those into
 * ProductInfo. The two templates come from Localize and can be passed in, so list conversion
 * reuses one pair instead of localizing for every item.
 */
package ua.com.garralor.discount.ui

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.MeasureUnit
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.discount.R
import ua.com.garralor.discount.repo.discount.Discount

// Prices are stored in kopecks
private fun formatMoney(template: String, price: Int) = template.format(price / 100f)

suspend fun getDiscountTemplates(localize: Localize): DiscountTemplates {
  return DiscountTemplates(
    money = localize(R.string.ds_discount_money_template),
    discount = localize(R.string.ds_discount_percent)
  )
}

suspend fun Discount.toDiscountModel(
  localize: Localize,
  templates: DiscountTemplates? = null
): DiscountModel {
  // A null templates argument costs two localize lookups on every call.
  val templates = templates ?: getDiscountTemplates(localize)
  return DiscountModel(
    barcode,
    title,
    image,
    if (discountPercent in 1..99) {
      formatMoney(templates.money, oldPrice)
    } else "",
    formatMoney(templates.money, newPrice),
    newPrice,
    if (discountPercent in 1..99) {
      templates.discount.format(discountPercent)
    } else "",
    categoryId,
    tagId
  )
}

suspend fun List<Discount>.toDiscountModels(
  localize: Localize,
  templates: DiscountTemplates
) = map {
  it.toDiscountModel(localize, templates)
}

/**
 * Turns a displayed discount into one unit of a product priced at meaningPrice.
 */
fun DiscountModel.toProductInfo() = ProductInfo(
  title = title,
  price = meaningPrice,
  categoryId = categoryId,
  count = 1,
  tagId = tagId,
  barcode = barcode,
  measureUnit = MeasureUnit.UNIT
)
