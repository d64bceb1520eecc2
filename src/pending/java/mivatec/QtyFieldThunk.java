/*
 * Binds a quantity-change callback to one cart item, so that a button can trigger a step without
 * arguments. invoke passes both captured values to a static QtyFieldModelKt method and returns its
 * result.
 */
package mivatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.cart.CartItemId;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModelKt;

// Decreases or increases the quantity of a cart item, chosen by action.
public final class QtyFieldThunk implements Function0 {
    public final int action;
    public final Function1 onChange;
    public final CartItemId cartItemId;

    public QtyFieldThunk(Function1 function1, CartItemId cartItemId, int action) {
        this.action = action;
        this.onChange = function1;
        this.cartItemId = cartItemId;
    }

    @Override
    public final Object invoke() {
        // Action 0 reaches decreaseQty; every other value reaches increaseQty.
        switch (this.action) {
            case 0:
                return QtyFieldModelKt.decreaseQty(this.onChange, this.cartItemId);
            default:
                return QtyFieldModelKt.increaseQty(this.onChange, this.cartItemId);
        }
    }
}
