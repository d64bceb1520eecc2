/*
 * Draws one cell of a lazy grid: for a given position it takes that entry from items and renders
 * it through the fragment's SubCategory. Before drawing, it records which inputs changed so the
 * composer can skip the body when nothing needs redrawing.
 */
package ua.com.garralor.valsarex.ui.category.subs

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SubCategoriesFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x5(
    private val items: List<Any?>,
    private val fragment: SubCategoriesFragment
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The composer is asked about an input only when the caller's changed flags leave that
        // input's state undetermined.
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // When the composer decides not to run the body, the whole group is skipped and the cell
        // keeps its last rendering.
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557, dirty, -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            // Every entry in items must be a SubCategoryModel; any other value throws
            // ClassCastException here.
            val model = items[index] as SubCategoryModel
            composer.startReplaceGroup(574152112)
            fragment.SubCategory(model, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
