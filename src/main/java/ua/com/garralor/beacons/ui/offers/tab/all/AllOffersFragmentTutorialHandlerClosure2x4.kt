/*
 * Sets up the second tutorial step: the target view is read from the lazy holder only when the
 * step is built, and it may be null. The description is localized through the fragment, and the
 * hint is placed below the view.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.view.View

import ua.com.garralor.beacons.R
import ua.com.garralor.common.tutorial.BaseStepBuilder

internal class AllOffersFragmentTutorialHandlerClosure2x4(private val fragment: AllOffersFragment,
                                                          private val itemViewDelegate: Lazy<View?>)
    : suspend (BaseStepBuilder) -> Unit {
    override suspend fun invoke(builder: BaseStepBuilder) {
        builder.view = itemViewDelegate.value
        builder.desc = fragment.localize(R.string.offers_list_second_tutorial_step_description)
        builder.below = true
    }
}
