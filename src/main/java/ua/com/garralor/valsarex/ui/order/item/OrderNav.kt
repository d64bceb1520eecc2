/*
 * Order screen navigation targets: payment with its pay info, or a product by article.
 */
package ua.com.garralor.valsarex.ui.order.item

import ua.com.garralor.valsarex.repo.order.OrderPayInfo

sealed class OrderNav {
    data class ToPay(val info: OrderPayInfo) : OrderNav()
    data class ToProduct(val article: String) : OrderNav()
}
