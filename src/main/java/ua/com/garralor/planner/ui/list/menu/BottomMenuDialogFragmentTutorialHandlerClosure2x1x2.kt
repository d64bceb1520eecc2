/*
 * Fills one tutorial step for the bottom menu dialog, pointing it at the share title view with the
 * localized share description.
 */
package ua.com.garralor.planner.ui.list.menu

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

internal class BottomMenuDialogFragmentTutorialHandlerClosure2x1x2(
    private val fragment: BottomMenuDialogFragment
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        // The binding is read at invoke time, not at construction.
        builder.setView(fragment.binding.shareTitleTv)
        builder.setDesc(fragment.localize(R.string.planer_list_menu_tutorial_share))
    }
}
