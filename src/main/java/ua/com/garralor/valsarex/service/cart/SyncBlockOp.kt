/*
 * A sync operation that wraps a suspend block and has no product id.
 */
package ua.com.garralor.valsarex.service.cart

data class SyncBlockOp(val block: suspend () -> Unit) : SyncOp(null)
