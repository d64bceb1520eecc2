/*
 * Generic state for a list of checkout methods of type M; every field has a default, so
 * CheckoutMethodsModel() yields an empty state.
 */
package ua.com.garralor.valsarex.ui.checkout.shared

data class CheckoutMethodsModel<M>(
    val city: CheckoutActionModel? = null,
    val onExpandClick: (() -> Unit)? = null,
    val loading: Boolean = false,
    val list: List<M> = emptyList(),
    val problem: CheckoutMethodsProblemModel? = null,
    val tooltip: ErrorTooltipModel? = null,
)
