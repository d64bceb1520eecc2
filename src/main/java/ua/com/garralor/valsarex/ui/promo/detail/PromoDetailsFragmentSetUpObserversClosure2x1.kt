/*
 * Wraps a ProductsViewModel as a function of SortType, so each call forwards the chosen type to
 * setSortType.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import ua.com.garralor.valsarex.repo.products.SortType
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel

class PromoDetailsFragmentSetUpObserversClosure2x1(private val viewModel: ProductsViewModel) : (SortType) -> Unit {
    override fun invoke(type: SortType) {
        viewModel.setSortType(type)
    }

}
