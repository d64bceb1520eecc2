/*
 * Packs one of three different one-argument calls into a single Function1, chosen by selector when
 * invoke runs. Two captured objects and a flag are fixed at construction, and the call argument
 * supplies the last parameter. Selector 0 drives a pager semantics call, 1 runs a planner item
 * query, and any other value runs the cart quantity handler.
 */
package app.compose.bridge;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ua.com.garralor.valsarex.service.cart.CartItemOp;
import ua.com.garralor.valsarex.service.cart.CartItemState;
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel;
import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;

public final class CartPagerFunction implements Function1 {
    /**
     * The branch in invoke casts first, second and the argument to the types that branch expects,
     * so a mismatch throws ClassCastException only when invoke runs.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The flag comes before second in this parameter list, unlike the field order.
     */
    public CartPagerFunction(int selector, Object first, boolean flag, Object second) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.selector) {
            case 0:
                PagerState pagerState = (PagerState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                return PagerKt.f(this.flag, pagerState, coroutineScope, (SemanticsPropertyReceiver) argument);
            case 1:
                return PlannerItemDao_Impl.runQuery((String) this.first, this.flag, (String) this.second, (SQLiteConnection) argument);
            default:
                // Covers selector 2, set by the three-argument constructor, and any value other
                // than 0 or 1.
                return CartSplitViewModel.handleQtyOp((CartSplitViewModel) this.first, (CartItemState) this.second, this.flag, (CartItemOp) argument);
        }
    }

    /**
     * Fixes the selector to 2, so invoke always reaches the cart quantity branch.
     */
    public CartPagerFunction(CartSplitViewModel cartSplitViewModel, CartItemState cartItemState, boolean flag) {
        this.selector = 2;
        this.first = cartSplitViewModel;
        this.second = cartItemState;
        this.flag = flag;
    }

}
