/*
 * Turns cart emissions into badge text via formatCartQty.
 */
package ua.com.garralor.selfscan.ui.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.selfscan.repo.ModuleRepo

internal class ProductsInCartViewModel(repo: ModuleRepo) : BaseViewModel() {
    /**
     * A null cart counts as zero, so the badge text is empty.
     */
    val productsInCartFlow: Flow<String> = repo.cartFlow
        .map { formatCartQty(it?.itemCount ?: 0) }
        .stateIn("")
}
