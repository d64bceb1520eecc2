/*
 * Adapts a lazy grid prefetch step into a one-argument function. The items, index reference, item
 * keys, callback, slot count and measure result are fixed at construction, and invoke forwards
 * them with the prefetch result scope it receives.
 */
package app.delegates

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.jvm.internal.Ref

/**
 * indexRef is shared by reference, so any change made to its element through this call is seen by
 * every holder of that IntRef.
 */
class LazyGridPrefetchLambda(
    val items: ArrayList<Int>,
    val indexRef: Ref.IntRef,
    val itemKeys: List<Any>,
    val block: Function1<*, *>,
    val slotCount: Int,
    val measureResult: LazyGridMeasureResult
) : Function1<LazyLayoutPrefetchState.PrefetchResultScope, Any> {
    override fun invoke(scope: LazyLayoutPrefetchState.PrefetchResultScope): Any {
        return `LazyGridState$prefetchScope$1`.a(items, indexRef, itemKeys, block, slotCount, measureResult, scope)
    }
}
