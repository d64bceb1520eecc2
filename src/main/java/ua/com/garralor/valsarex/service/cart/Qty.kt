package ua.com.garralor.valsarex.service.cart

/** Quantity changes of a cart product counted in whole units (the Int form of CartItemQty's rules). */
internal object Qty {
    fun isIncrease(prev: Int, qty: Int) = prev < qty

    fun isRemove(prev: Int, qty: Int) = prev > 0 && qty == 0

    fun isAdd(prev: Int, qty: Int) = prev == 0 && qty > 0
}
