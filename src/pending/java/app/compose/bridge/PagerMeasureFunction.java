/*
 * Packs the inputs of a pager measure pass into a Function1 keyed by item index. The constructor
 * captures the measure scope, constraints, item provider, content offset, orientation, both
 * alignments, the reverse flag, spacing and an item map. Each invoke unboxes the index and hands
 * all of them, plus that index, to one of two PagerMeasureKt functions chosen by the variant.
 */
package app.compose.bridge;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureFunction implements Function1 {
    // Selects which measure lambda invoke() delegates to.
    public final int variant;
    public final LazyLayoutMeasureScope measureScope;
    /**
     * Kept as a raw long and forwarded unchanged, like contentOffset; this class never unpacks
     * either value.
     */
    public final long constraints;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long contentOffset;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int spacing;
    /**
     * The same map instance goes to every call, so anything the target stores in it is visible to
     * later calls from this object.
     */
    public final MutableIntObjectMap itemsMap;

    public PagerMeasureFunction(LazyLayoutMeasureScope measureScope, long constraints, PagerLazyLayoutItemProvider itemProvider, long contentOffset, Orientation orientation, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, boolean reverseLayout, int spacing, MutableIntObjectMap itemsMap, int variant) {
        this.variant = variant;
        this.measureScope = measureScope;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.contentOffset = contentOffset;
        this.orientation = orientation;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.itemsMap = itemsMap;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an Integer: null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        int index = (Integer) p1;
        switch (this.variant) {
            case 0:
                return PagerMeasureKt.b(this.measureScope, this.constraints, this.itemProvider, this.contentOffset, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.spacing, this.itemsMap, index);
            // Every variant other than 0 lands here.
            default:
                return PagerMeasureKt.d(this.measureScope, this.constraints, this.itemProvider, this.contentOffset, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.spacing, this.itemsMap, index);
        }
    }
}
