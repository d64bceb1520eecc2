/*
 * Adapts layout-position updates for a Scroller to a one-argument Kotlin function. invoke casts
 * its argument to LayoutCoordinates and passes it, together with the held scroller and float
 * state, to a ScrollerColumnKt function picked by selector.
 */
package ua.tortevio.core.ui.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class ScrollerLayoutCallback implements Function1 {
    public final Scroller scroller;
    public final MutableFloatState state;
    public final int selector;

    public ScrollerLayoutCallback(Scroller scroller, MutableFloatState state, int selector) {
        this.selector = selector;
        this.scroller = scroller;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A selector of 0 calls updateActiveTop, and 1 or any other value calls updateUpdateTop,
        // so an out-of-range selector is never rejected. An argument that is not LayoutCoordinates
        // throws ClassCastException before either call is made.
        switch (selector) {
            case 0: {
                MutableFloatState mutableFloatState = this.state;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                return ScrollerColumnKt.updateActiveTop(this.scroller, mutableFloatState, layoutCoordinates);
            }
            case 1:
            default: {
                MutableFloatState mutableFloatState = this.state;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                return ScrollerColumnKt.updateUpdateTop(this.scroller, mutableFloatState, layoutCoordinates);
            }
        }
    }
}
