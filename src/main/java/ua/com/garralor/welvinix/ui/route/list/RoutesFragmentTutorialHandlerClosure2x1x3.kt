/*
 * Fills in a tutorial step for the routes list view with its localized description; unlike the
 * toolbar and selector steps, setBelow is not called here.
 */
package ua.com.garralor.welvinix.ui.route.list

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.welvinix.R

internal class RoutesFragmentTutorialHandlerClosure2x1x3(
    private val fragment: RoutesFragment
) : suspend (TutorialStepBuilder) -> Unit {

    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.routesRv)
        builder.setDesc(fragment.localize(R.string.free_buses_tutorial_routs))
    }
}
