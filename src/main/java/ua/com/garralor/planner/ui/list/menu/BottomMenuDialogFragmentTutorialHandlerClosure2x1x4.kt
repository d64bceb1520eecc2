/*
 * Fills one tutorial step for the bottom menu dialog, pointing it at the view-type radio group
 * with the localized view-mode description.
 */
package ua.com.garralor.planner.ui.list.menu

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

internal class BottomMenuDialogFragmentTutorialHandlerClosure2x1x4(
    private val fragment: BottomMenuDialogFragment
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        // The binding is read at invoke time, not at construction.
        builder.setView(fragment.binding.viewTypeRg)
        builder.setDesc(fragment.localize(R.string.planer_list_menu_tutorial_view_mode))
    }
}
