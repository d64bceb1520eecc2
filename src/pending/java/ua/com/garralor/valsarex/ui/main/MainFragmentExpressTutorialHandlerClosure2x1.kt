/*
 * Fills a tutorial step builder so the step points at the second row of the shops list, with
 * padding, localized description text and placement below the highlighted view.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.valsarex.R

internal class MainFragmentExpressTutorialHandlerClosure2x1(
    private val fragment: MainFragment,
) : suspend (StepBuilder) -> Unit {
    override suspend fun invoke(builder: StepBuilder) {
        // Highlights the second shop item in the list
        builder.view = fragment.binding.shopsRv.findViewHolderForLayoutPosition(1)?.itemView
        // Both inset values are given in dp and turned into pixels by dpToPx.
        builder.insets = Insets(dpToPx(4), dpToPx(2))
        builder.desc = fragment.localize(R.string.valsarex_main_express_2_tutorial)
        builder.below = true
    }
}
