/*
 * Forwards an exception given to it to ProductViewModel.onError.
 */
package ua.com.garralor.valsarex.ui.product.details

internal class ProductViewModelCarouselsFlowClosure1x1x1(private val receiver: Any?) : (Exception) -> Unit {
    override fun invoke(e: Exception) = (receiver as ProductViewModel).onError(e)
}
