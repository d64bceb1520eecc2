/*
 * Kotlin one-argument function that casts its input to ProductAttribute and returns
 * formatAttribute's result; any other input type throws ClassCastException.
 */
package ua.com.garralor.valsarex.ui.cart.split;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.ProductAttribute;

public final class CartSplitAttributeMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CartSplitViewModel$toCartItemModelFlow$3.formatAttribute((ProductAttribute) obj);
    }
}
