/*
 * Holds a ScrollState and defers one call on it behind a zero-argument function: kind 0 goes to
 * TopScrollerKt.a, kind 1 to ScrollState.c, and any other value to ScrollState.a.
 */
package adapters2;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.shared.TopScrollerKt;

public final class ScrollStateFunction0 implements Function0 {
    public final ScrollState scrollState;
    // Selects which scroll state query this instance runs.
    public final int kind;

    public ScrollStateFunction0(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return TopScrollerKt.a(this.scrollState);
            case 1: return ScrollState.c(this.scrollState);
            // The default also catches negative or out-of-range kinds, so a mistyped kind returns
            // a result silently instead of failing.
            default: return ScrollState.a(this.scrollState);
        }
    }
}
