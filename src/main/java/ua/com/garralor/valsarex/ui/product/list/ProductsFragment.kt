/*
 * Maps each ProductsType variant to its analytics Screen; the when has no else branch, so any new
 * variant needs a case here.
 */
package ua.com.garralor.valsarex.ui.product.list

import ua.com.garralor.valsarex.analytic.Screen

internal fun ProductsType.toScreen(): Screen {
    return when (this) {
        is ProductsType.Category -> Screen.PRODUCTS
        is ProductsType.Search -> Screen.SEARCH_RESULTS
        is ProductsType.Promo -> Screen.PROMO
        is ProductsType.Offer -> Screen.OFFERS
    }
}
