/*
 * Immutable value pairing a required message with an optional title, action and failure flag.
 */
package ua.com.garralor.valsarex.ui.product.details.methods

data class ProductMethodsProblemModel(
    val failure: Boolean = false,
    val title: String? = null,
    val message: String,
    val action: ProductMethodsActionModel? = null
)
