/*
 * Wraps one of two CartFragment lambdas as a no-argument Kotlin function, picked by the index
 * fixed at construction; index 0 returns the args delegate result.
 */
package cart;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.selfscan.ui.cart.CartFragment;

public final class CartFragmentAction implements Function0 {
    public final CartFragment fragment;
    public final int index;

    public CartFragmentAction(CartFragment cartFragment, int index) {
        this.index = index;
        this.fragment = cartFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CartFragment.argsDelegateLambda(this.fragment);
            // Any index other than 0, including negative ones, lands here and returns the view
            // model lambda's result.
            default:
                return CartFragment.viewModelLambda(this.fragment);
        }
    }
}
