/*
 * A sync operation for one product, keyed by its article, with a delay.
 */
package ua.com.garralor.valsarex.service.cart

data class SyncProductOp(val product: CartProductState, val delay: Long) : SyncOp(product.article)
