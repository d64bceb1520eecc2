/*
 * Wraps one of four pager boolean queries as a no-argument Function0, with the query chosen by
 * selector and run against the captured state and scope each time invoke is called.
 */
package app.compose.bridge;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerFlagSupplier implements Function0 {

    public final int selector;
    public final PagerState state;
    public final CoroutineScope scope;

    public PagerFlagSupplier(int selector, PagerState pagerState, CoroutineScope coroutineScope) {
        this.selector = selector;
        this.state = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        boolean result;
        // Selector 0 maps to PagerKt.a, 1 to c and 2 to b; 3 and any other value fall through to
        // e.
        switch (this.selector) {
            case 0:
                result = PagerKt.a(this.state, this.scope);
                break;
            case 1:
                result = PagerKt.c(this.state, this.scope);
                break;
            case 2:
                result = PagerKt.b(this.state, this.scope);
                break;
            default:
                result = PagerKt.e(this.state, this.scope);
                break;
        }
        // Function0 returns Object, so the boolean is boxed.
        return Boolean.valueOf(result);
    }

}
