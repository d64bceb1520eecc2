/*
 * Formats one product attribute as its label, a colon and a space, then its value; for example
 * label "Size" and value "M" give "Size: M".
 */
package ua.com.garralor.valsarex.ui.cart.products

import ua.com.garralor.valsarex.repo.products.ProductAttribute

internal object CartItemsViewModelModelsFlowClosure1x1x3x2 : (ProductAttribute) -> CharSequence {
    override fun invoke(attribute: ProductAttribute): CharSequence {
        return (attribute.label + ": " + attribute.value)
    }
}
