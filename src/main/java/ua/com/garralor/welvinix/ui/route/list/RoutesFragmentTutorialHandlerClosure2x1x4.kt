/*
 * Fills in a tutorial step for the bottomActionCv view with its localized description, leaving the
 * builder's below flag untouched.
 */
package ua.com.garralor.welvinix.ui.route.list

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.welvinix.R

internal class RoutesFragmentTutorialHandlerClosure2x1x4(
    private val fragment: RoutesFragment
) : suspend (TutorialStepBuilder) -> Unit {

    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.bottomActionCv)
        builder.setDesc(fragment.localize(R.string.free_buses_tutorial_map))
    }
}
