/*
 * Wraps two PagerState lambda bodies as one Function1. Variant 0 unboxes a Float argument and
 * passes it with the captured state to PagerState.b; any other variant casts the argument to
 * NestedPrefetchScope and calls PagerState.d.
 */
package app.compose.bridge;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateFunction implements Function1 {
    // Selects which lambda body invoke() delegates to.
    public final int variant;
    public final PagerState pagerState;

    public PagerStateFunction(PagerState pagerState, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return PagerState.b(this.pagerState, ((Float) p1).floatValue());
            default:
                return PagerState.d(this.pagerState, (NestedPrefetchScope) p1);
        }
    }
}
