/*
 * Navigation event that opens a product by its article and carries its analytics origin.
 */
package ua.com.garralor.valsarex.ui.product.details.carousels

import ua.com.garralor.valsarex.analytic.EventOrigin

sealed class ProductCarouselNav {
    data class ToProduct(val article: String, val eventOrigin: EventOrigin): ProductCarouselNav()
}
