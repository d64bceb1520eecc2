/*
 * Keeps an item list, a span list and a reverse flag. When invoked with a PlacementScope, it hands
 * them with the scope to LazyListMeasureKt.d for kind 0 or to LazyGridMeasureKt.b for any other
 * kind.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyPlacementLambda implements Function1 {
    // 0 selects the list placement, anything else the grid placement
    public final int $kind;

    /**
     * Both lists are held by reference, so changes made to them after construction are seen by a
     * later invoke.
     */
    public final List items;
    public final List spans;
    public final boolean reverseLayout;

    public LazyPlacementLambda(List items, List spans, boolean reverseLayout, int kind) {
        this.items = items;
        this.spans = spans;
        this.reverseLayout = reverseLayout;
        this.$kind=kind;
    }

        @Override
        public final Object invoke( Object p1) {

            Placeable.PlacementScope placementScope = (Placeable.PlacementScope)p1;


            switch (this.$kind) {
                case 0:
                     return LazyListMeasureKt.d(this.items, this.spans, this.reverseLayout, placementScope);

                default:

                      return LazyGridMeasureKt.b(this.items, this.spans, this.reverseLayout, placementScope);
            }
        }
}
