/*
 * Lets a step group builder be filled by the fragment's buildSteps, holding the menu model fixed
 * at creation time.
 */
package ua.com.garralor.profile.ui.menu

import ua.com.garralor.common.tutorial.StepGroupBuilder

internal class MenuFragmentPrepareTutorialClosure1x2(
    private val fragment: MenuFragment,
    private val menuModel: MenuModel,
) : suspend (StepGroupBuilder) -> Unit {
    override suspend fun invoke(builder: StepGroupBuilder) {
        // The same builder and model are passed through on each call.
        fragment.buildSteps(builder, menuModel)
    }
}
