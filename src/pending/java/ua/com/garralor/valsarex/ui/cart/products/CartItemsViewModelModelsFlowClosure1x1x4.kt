/*
 * Copies a cart item model with contactName set to the given text, keeping every other field.
 */
package ua.com.garralor.valsarex.ui.cart.products

internal class CartItemsViewModelModelsFlowClosure1x1x4 : suspend (CartItemModel, String) -> CartItemModel {
    override suspend fun invoke(model: CartItemModel, text: String): CartItemModel {
        return model.copy(
            contactName = text
        )
    }
}
