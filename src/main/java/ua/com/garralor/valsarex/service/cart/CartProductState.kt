/*
 * Holds a product's confirmed quantity, a pending new quantity and any quantity being synced, and
 * derives status flags from how they compare.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.valsarex.analytic.EventOrigin

data class CartProductState(
        val article: String,
        val qty: Int,
        val newQty: Int = qty,
        val syncingQty: Int? = null,
        val eventOrigin: EventOrigin? = null,
) {
    val increased: Boolean get() = Qty.isIncrease(qty, newQty)
    val processing: Boolean get() = modified && !Qty.isRemove(qty, newQty)
    val inCart: Boolean get() = !firstAdding && qty != 0
    private val syncingRemove: Boolean
        get() = syncingQty?.let { Qty.isRemove(qty, it) } ?: false
    /**
     * This is also true while a synced quantity counted as a removal is in flight and newQty is
     * still positive.
     */
    val firstAdding: Boolean get() = Qty.isAdd(qty, newQty) || (syncingRemove && newQty > 0)
    val modified: Boolean get() = qty != newQty
    val syncing: Boolean get() = syncingQty != null
}
