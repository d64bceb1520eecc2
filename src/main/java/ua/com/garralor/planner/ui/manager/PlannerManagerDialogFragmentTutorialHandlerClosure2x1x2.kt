/*
 * Builds one tutorial step for the list dialog. It points the builder at the new-list description
 * field and uses the localized description tutorial text as the step's text.
 */
package ua.com.garralor.planner.ui.manager

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

internal class PlannerManagerDialogFragmentTutorialHandlerClosure2x1x2(
  private val fragment: PlannerManagerDialogFragment
) : suspend (TutorialStepBuilder) -> Unit {

  override suspend fun invoke(builder: TutorialStepBuilder) {
    builder.setView(fragment.binding.newListDescriptionEt)
    builder.setDesc(fragment.localize(R.string.planer_add_edit_list_tutorial_desc))
  }

}
