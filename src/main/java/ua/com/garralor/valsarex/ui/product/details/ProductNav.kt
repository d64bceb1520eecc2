/*
 * Sealed set of navigation requests, each subclass carrying only the data its target needs, so an
 * exhaustive when over ProductNav must handle all six cases.
 */
package ua.com.garralor.valsarex.ui.product.details

import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.categories.Category

sealed class ProductNav {

    data class ToBundleOptions(val article: String) : ProductNav()
    data class ToCategory(val category: Category) : ProductNav()
    data class ToShare(val article: String, val deepLink: Link) : ProductNav()
    data class ToProduct(val article: String, val eventOrigin: EventOrigin) : ProductNav()
    /**
     * Data class equality compares this lambda by reference, so two ConfirmAdult values are equal
     * only if they hold the same function object.
     */
    data class ConfirmAdult(val confirm: () -> Unit) : ProductNav()

    data class Back(val msg: String) : ProductNav()

}
