/*
 * Reports whether a cart model's bottom check is processing. A missing bottom or check counts as
 * false.
 */
package ua.com.garralor.valsarex.ui.cart

internal class CartViewModelClosure : suspend (CartModel) -> Boolean {
    override suspend fun invoke(model: CartModel): Boolean {
        val check = model.bottom?.check
        return check?.processing == true
    }
}
