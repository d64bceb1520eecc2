/*
 * Sets up one tutorial step anchored to the fragment's status tutorial view, shown below it with
 * the first localized title and description.
 */
package ua.com.garralor.loyalty.ui.status

import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.loyalty.R

internal class StatusDetailsFragmentTutorialHandlerClosure2x1(
    private val fragment: StatusDetailsFragment
) : suspend (StepBuilder) -> Unit {
    override suspend operator fun invoke(builder: StepBuilder) {
        // Binding is read when the step is invoked, not when this object is constructed.
        builder.view = fragment.binding.statusTutorialView
        builder.below = true
        builder.title = fragment.localize(R.string.status_tutorial_first_title)
        builder.desc = fragment.localize(R.string.status_tutorial_first_desc)
    }
}
