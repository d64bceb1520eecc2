/*
 * Builds the bottom model for one cart from two flags. The result is the given model copied with a
 * new check entry, whose enabled state depends on the flags and on the cart's messages. That
 * entry's action is tied to the view model, the cart and the shared checking flow.
 */
package ua.com.garralor.valsarex.ui.cart

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.hasErrors
import ua.com.garralor.valsarex.ui.cart.CartBottomModel
import ua.com.garralor.valsarex.ui.cart.bottom.CartCheckModel

internal class CartViewModelCartBottomModelFlowClosure2(
        private val model: CartBottomModel,
        private val cart: BigCart,
        private val viewModel: CartViewModel,
        private val checkingFlow: MutableStateFlow<Boolean>
) : suspend (Boolean, Boolean) -> CartBottomModel {
    override suspend fun invoke(processing: Boolean, checkProcessing: Boolean): CartBottomModel {
        // Proceeding needs no running check and no error among the cart messages. For example,
        // checkProcessing false with one error message still gives false.
        val canProceed =
                !checkProcessing
                        && !cart.messages.hasErrors
        return model.copy(
                check = CartCheckModel(
                        canProceed,
                        processing
                ) {
                    // The lambda only defers this call. Nothing runs when the model is built.
                    viewModel.check(
                            cart,
                            checkingFlow
                    )
                }
        )
    }
}
