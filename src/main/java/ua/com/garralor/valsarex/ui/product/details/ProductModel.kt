/*
 * Holds the product data for the details screen; rating, badges, discount, cashback, rebate and
 * category may each be null when absent.
 */
package ua.com.garralor.valsarex.ui.product.details

import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock

data class ProductModel(
  val article: String,
  val rootArticle: String,
  val name: String,
  val stock: Stock,
  val rating: Rating?,
  val badges: List<Badge>?,
  val discount: String?,
  val additionalCashback: String?,
  val rebate: String?,
  val category: ProductCategoryModel?,
)
