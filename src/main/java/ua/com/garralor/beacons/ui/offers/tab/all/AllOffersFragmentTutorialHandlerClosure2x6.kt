/*
 * Fills in a tutorial step that points at the item's actions view, with a localized description
 * placed below it.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.view.View
import kotlin.Lazy
import ua.com.garralor.beacons.R
import ua.com.garralor.common.tutorial.BaseStepBuilder

internal class AllOffersFragmentTutorialHandlerClosure2x6(
    private val fragment: AllOffersFragment,
    private val itemView: Lazy<View?>,
) : suspend (BaseStepBuilder) -> Unit {
    override suspend fun invoke(builder: BaseStepBuilder) {
        // Reading the lazy value resolves the item view; a null item view leaves the step view
        // null.
        builder.view = itemView.value?.findViewById<View>(R.id.actionsL)
        builder.desc = fragment.localize(R.string.offers_list_third_tutorial_step_description)
        builder.below = true
    }
}
