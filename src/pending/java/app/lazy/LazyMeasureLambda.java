/*
 * Keeps a MutableState, an item list, a span list and a reverse flag. When invoked with a
 * PlacementScope, it passes all four plus the scope to the list or grid placement helper picked by
 * kind. Apart from the extra MutableState, it matches LazyPlacementLambda.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasureLambda implements Function1 {

         public final List items;
         public final MutableState placeables;
         public final boolean reverseLayout;

    public final List spans;

         // 0 selects the list placement, anything else the grid placement
         public final int $kind;

    public LazyMeasureLambda(MutableState placeables, List items, List spans, boolean reverseLayout, int kind) {
        this.placeables = placeables;
        this.items = items;
        this.spans = spans;
        this.reverseLayout = reverseLayout;
        this.$kind=kind;
    }

            @Override
            public final Object invoke( Object p1) {

             // The cast runs before the switch, so both kinds need a PlacementScope, and a wrong
             // argument fails before any helper is called.
             Placeable.PlacementScope placeRelative = (Placeable.PlacementScope)p1;

            switch (this.$kind) {

                case 0:

                    return LazyListMeasureKt.c(placeables , items, spans, reverseLayout, placeRelative);

                default:

                    return LazyGridMeasureKt.a(this.placeables,  this.items, this.spans, this.reverseLayout, placeRelative);

            }
    }
}
