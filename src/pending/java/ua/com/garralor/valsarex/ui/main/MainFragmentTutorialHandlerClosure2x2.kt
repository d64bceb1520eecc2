/*
 * Configures a tutorial step anchored on the shops list with its tooltip below, then adds up to
 * two points of interest for list rows 0 and 1, each with its own localized description.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.BaseStepBuilder
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.PointOfInterestBuilder
import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.valsarex.R

internal class MainFragmentTutorialHandlerClosure2x2(
    private val fragment: MainFragment
) : suspend (StepBuilder) -> Unit {

    override suspend fun invoke(builder: StepBuilder) {
        builder.view = fragment.binding.shopsRv
        builder.below = true
        builder.insets = Insets(2.dpToPx())
        // Smart-casts builder to BaseStepBuilder for the pois access below; any other StepBuilder
        // type throws ClassCastException here.
        builder as BaseStepBuilder

        // Point ids are letters counted from Cyrillic 'А' (U+0410)
        val poi1ViewId = 1000.plus(builder.pois.size + 40).toChar()
        with(PointOfInterestBuilder(builder.view)) {
            // Null when that row has no laid-out view holder.
            this.view = fragment.binding.shopsRv.findViewHolderForLayoutPosition(0)?.itemView
            this.desc = fragment.localize.invoke(R.string.valsarex_main_shops_mc_tutorial)

            this.build(poi1ViewId)
        }?.let { builder.pois.add(it) }

        // This is read after the first add, so it is one higher only if the first point was kept.
        val poi2ViewId = 1000.plus(builder.pois.size + 40).toChar()
        with(PointOfInterestBuilder(builder.view)) {
            this.view = fragment.binding.shopsRv.findViewHolderForLayoutPosition(1)?.itemView
            this.desc = fragment.localize.invoke(R.string.valsarex_main_shops_express_tutorial)

            this.build(poi2ViewId)
        }?.let { builder.pois.add(it) }
    }

}
