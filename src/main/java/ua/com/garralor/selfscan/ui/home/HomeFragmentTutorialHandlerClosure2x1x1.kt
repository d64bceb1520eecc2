/*
 * Sets up a tutorial step that highlights the home screen's location button and shows its
 * localized description text.
 */
package ua.com.garralor.selfscan.ui.home

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.selfscan.R

internal class HomeFragmentTutorialHandlerClosure2x1x1(
    private val fragment: HomeFragment
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.locationButton)
        builder.setDesc(fragment.localize(R.string.selfscan_home_tutorial_location))
    }
}
