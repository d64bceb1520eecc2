/*
 * Adds up newQty across every product in the cart service's flow and turns each new total into a
 * cart badge label.
 */
package ua.com.garralor.valsarex.common.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.service.cart.CartService

private const val QTY_MAX = 99
private const val QTY_MAX_TEXT = "99+"

internal fun formatCartQty(qty: Int) = when {
    qty == 0 -> ""
    // Only totals below 99 print as digits, so 98 gives "98" and 99 already gives "99+".
    qty < QTY_MAX -> qty.toString()
    else -> QTY_MAX_TEXT
}

fun CartService.getInCartFormattedQtyFlow(): Flow<String> = productsFlow.map { products ->
    products.map { it.state.newQty }.sum().let { formatCartQty(it) }
}
