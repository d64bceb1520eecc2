/*
 * Exposes one of five pager integer reads as a Function0, chosen by selector and read from the
 * captured state on each invoke call.
 */
package app.compose.bridge;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerIndexSupplier implements Function0 {

    public final int selector;
    public final PagerState state;

    /**
     * The state comes before the selector here, unlike the field order.
     */
    public PagerIndexSupplier(PagerState pagerState, int selector) {
        this.selector = selector;
        this.state = pagerState;
    }

    @Override
    public final Object invoke() {
        int store;
        switch (this.selector) {
            case 0:
                store = LazyLayoutPagerKt.b(this.state);
                break;
            case 1:
                store = LazyLayoutPagerKt.a(this.state);
                break;
            case 2:
                store = PagerState.e(this.state);
                break;
            case 3:
                store = PagerState.c(this.state);
                break;
            // Selector 4 and any other value outside 0 to 3 read PagerState.a.
            default:
                store = PagerState.a(this.state);
                break;
        }
        // Boxed because Function0 returns Object.
        return Integer.valueOf(store);
    }

}
