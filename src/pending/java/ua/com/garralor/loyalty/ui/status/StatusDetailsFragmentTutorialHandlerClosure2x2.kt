/*
 * Sets up a tutorial step anchored to the fragment's statusesApv view, shown below it with the
 * second localized title and description.
 */
package ua.com.garralor.loyalty.ui.status

import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.loyalty.R

internal class StatusDetailsFragmentTutorialHandlerClosure2x2(
    private val fragment: StatusDetailsFragment
) : suspend (StepBuilder) -> Unit {
    override suspend operator fun invoke(builder: StepBuilder) {
        // The anchor view and texts are resolved on each invocation, not at construction.
        builder.view = fragment.binding.statusesApv
        builder.below = true
        builder.title = fragment.localize(R.string.status_tutorial_second_title)
        builder.desc = fragment.localize(R.string.status_tutorial_second_desc)
    }
}
