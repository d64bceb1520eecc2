package ua.com.garralor.valsarex.ui.product.details

/**
 * Function reference exposing [ProductViewModel.onSimpleSelected] as `(String) -> Unit`.
 */
internal class ProductViewModelVariantsFlowClosure(
    private val receiver: Any,
) : (String) -> Unit {
    /**
     * Throws ClassCastException if the receiver is not a ProductViewModel.
     */
    override fun invoke(value: String) {
        (receiver as ProductViewModel).onSimpleSelected(value)
    }
}
