/*
 * Kotlin zero-argument function that returns whatever the static setupReviewController helper
 * returns.
 */
package ua.com.garralor.valsarex.ui.cart;

import kotlin.jvm.functions.Function0;

public final class CartObserversSetupFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CartFragment$setUpObservers$2.setupReviewController();
    }
}
