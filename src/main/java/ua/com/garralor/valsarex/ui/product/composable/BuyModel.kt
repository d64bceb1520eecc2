package ua.com.garralor.valsarex.ui.product.composable

import ua.com.garralor.valsarex.repo.products.Stock

/**
 * Holds the state and the click action for the buy block of one product.
 */
data class BuyModel(
  val stock: Stock?, // Availability label
  val increase: () -> Unit, // Click on BUY button
  val inCart: Boolean, // Enable quantityBlock if product in cart
  val processing: Boolean // Enable processing animation
)
