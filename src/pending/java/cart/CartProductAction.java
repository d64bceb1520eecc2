/*
 * Binds a callback and a cart product into a no-argument function that, when invoked, runs the
 * decrease lambda for index 0 or the increase lambda otherwise, handing both stored values to
 * ModelsKt.
 */
package cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.selfscan.repo.CartProduct;
import ua.com.garralor.selfscan.ui.cart.ModelsKt;

public final class CartProductAction implements Function0 {
    public final Function1 callback;
    public final CartProduct product;
    public final int index;

    public CartProductAction(Function1 function1, CartProduct cartProduct, int index) {
        this.index = index;
        this.callback = function1;
        this.product = cartProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ModelsKt.invokeDecreaseLambda(this.callback, this.product);
            // Every non-zero index selects the increase lambda.
            default:
                return ModelsKt.invokeIncreaseLambda(this.callback, this.product);
        }
    }
}
