/*
 * Suspend callable that fills a tutorial step builder so the step targets the home fragment's
 * start button and shows its localized description.
 */
package ua.com.garralor.selfscan.ui.home

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.selfscan.R

internal class HomeFragmentTutorialHandlerClosure2x1x3(
    private val fragment: HomeFragment,
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        with(builder) {
            setView(fragment.binding.startButton)
            setDesc(fragment.localize(R.string.selfscan_home_tutorial_start))
        }
    }
}
