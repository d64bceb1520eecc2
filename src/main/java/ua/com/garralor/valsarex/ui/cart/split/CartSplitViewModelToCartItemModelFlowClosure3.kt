package ua.com.garralor.valsarex.ui.cart.split

import ua.com.garralor.valsarex.repo.products.ProductAttribute

// Joins product attributes as "label: value" pairs, or yields null when there are none.
internal class CartSplitViewModelToCartItemModelFlowClosure3 : suspend (List<ProductAttribute>) -> String? {

    /**
     * An empty list gives null rather than an empty string, e.g. [Color/Red, Size/M] gives "Color:
     * Red | Size: M".
     */
    override suspend fun invoke(attributes: List<ProductAttribute>): String? =
        attributes.takeIf { it.isNotEmpty() }
            ?.joinToString(" | ") { "${it.label}: ${it.value}" }
}
