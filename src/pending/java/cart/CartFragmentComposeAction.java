/*
 * Adapts two CartFragment lambdas to a two-argument Kotlin function, selected by the constructor
 * index.
 */
package cart;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.selfscan.ui.cart.CartFragment;

public final class CartFragmentComposeAction implements Function2 {
    public final CartFragment fragment;
    public final int index;

    public CartFragmentComposeAction(CartFragment cartFragment, int index) {
        this.index = index;
        this.fragment = cartFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Index 0 expects a TutorialStepGroupsBuilder and a Unit; an argument of another type
            // throws ClassCastException.
            case 0:
                return CartFragment.onViewCreatedTutorialLambda(this.fragment, (TutorialStepGroupsBuilder) obj, (Unit) obj2);
            // Any other index treats the call as a Compose invocation: the first argument must be
            // a Composer and the second a non-null Integer, which is unboxed.
            default:
                return CartFragment.composeLambda(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
