/*
 * Holds the display-ready values for the product-of-the-day card, built from a Product, which it
 * also keeps whole in data.
 */
package ua.com.garralor.valsarex.ui.main.productofday

import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel

/**
 * The private fields cannot be read by callers such as the view, which uses only the public ones.
 */
data class ProductOfDayModel(
    val title: String,
    val image: String,
    val discount: CharSequence,
    private val rating: Rating?,
    val prices: PricesModel?,
    val stock: Stock,
    private val stockTitle: String,
    private val additionalCashback: String?,
    private val additionalCashbackLabel: String,
    val data: Product
)
