/*
 * Defers building a list or grid scroll state until invoke, passing the stored first visible index
 * and offset to the state helper picked by kind. Every invoke makes a new call with the same two
 * ints.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
    // 0 creates a list state, anything else a grid state
    public final int $kind;
    public final int $firstVisibleIndex;
    public final int $firstVisibleOffset;

    /**
     * Arguments come as index, offset, then kind.
     */
    public LazyStateFactory(int i, int i2,int kind) {
        this.$firstVisibleIndex = i;
        this.$firstVisibleOffset = i2;
        this.$kind=kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
             case 0:
                   return LazyListStateKt.a(this.$firstVisibleIndex, this.$firstVisibleOffset);

              default:
             return LazyGridStateKt.c(this.$firstVisibleIndex, this.$firstVisibleOffset);
        }
    }
}
