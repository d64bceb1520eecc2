/*
 * Suspend action that fills a TutorialStepsBuilder with two steps describing one planner list row.
 * It uses views from the given PlannerMainListBinding and text localized through the fragment. The
 * first step highlights the row layout and points at five of its views. The second step has a
 * before block that opens adapter item 0, and it then highlights the edit layout and its four
 * buttons. Steps are added in the order the builder.step calls run.
 */
package ua.com.garralor.planner.ui.main

import android.view.Gravity
import kotlinx.coroutines.delay
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerMainListBinding

// Adds the two tutorial steps for the first list item; nothing is added while no item is bound.
internal class PlannerMainPageFragmentTutorialHandlerClosure4x4(
    private val fragment: PlannerMainPageFragment
) : suspend (TutorialStepsBuilder, PlannerMainListBinding?) -> Unit {

    override suspend fun invoke(
        builder: TutorialStepsBuilder,
        binding: PlannerMainListBinding?
    ) {
        if (binding == null) return

        builder.step {
            setView(binding.mainBaseItemLayout)
            setDesc(
                fragment.localize(
                    R.string.planer_list_tutorial_item_first_step_description
                )
            )
            // The first three points pass Gravity.START and the last two pass Gravity.END as the
            // third argument to point.
            point(
                binding.notifyIv,
                fragment.localize(R.string.planer_list_tutorial_item_first_step_poi1_description),
                Gravity.START
            )
            point(
                binding.titleTv,
                fragment.localize(R.string.planer_list_tutorial_item_first_step_poi2_description),
                Gravity.START
            )
            point(
                binding.descriptionTv,
                fragment.localize(R.string.planer_list_tutorial_item_first_step_poi3_description),
                Gravity.START
            )
            point(
                binding.coloborationIv,
                fragment.localize(R.string.planer_list_tutorial_item_first_step_poi4_description),
                Gravity.END
            )
            point(
                binding.priceTv,
                fragment.localize(R.string.planner_list_tutorial_item_first_step_poi5_desc),
                Gravity.END
            )
        }
        // The before block is handed to step and opens adapter item 0, then suspends 200 ms. The
        // views below come from the same binding as the first step.
        builder.step(before = {
            fragment.mainPlannerAdapter.openItem(0)
            delay(200)
        }) {
            setView(binding.editLayout)
            setDesc(
                fragment.localize(
                    R.string.planer_list_tutorial_item_second_step_description
                )
            )
            // These points pass no gravity argument. The edit button uses the poi2 string and the
            // share button uses poi1, so the point order differs from the string numbering.
            point(
                binding.editBtn,
                fragment.localize(R.string.planer_list_tutorial_item_second_step_poi2_desc)
            )
            point(
                binding.shareBtn,
                fragment.localize(R.string.planer_list_tutorial_item_second_step_poi1_desc)
            )
            point(
                binding.notifyBtn,
                fragment.localize(R.string.planer_list_tutorial_item_second_step_poi3_desc)
            )
            point(
                binding.deleteBtn,
                fragment.localize(R.string.planer_list_tutorial_item_second_step_poi4_desc)
            )
        }
    }
}
