/*
 * Builds three tutorial steps in a fixed order from controls inside one item row view, each
 * pairing a control with a padding value and a localized description from the activity.
 */
package ua.com.garralor.planner.ui.list

import android.view.View
import androidx.compose.ui.unit.dp
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.planner.R

// Hint steps for the controls of an item row; nothing is added when no row view was found.
internal class PlannerListActivityTutorialHandlerClosure3x5(
    private val activity: PlannerListActivity,
) : suspend (TutorialStepsBuilder, View?) -> Unit {
    override suspend fun invoke(builder: TutorialStepsBuilder, itemView: View?) {
        if (itemView == null) return
        builder.step {
            // The lookup runs inside this row's own view hierarchy, so each step targets the
            // controls of the one row passed in.
            setView(itemView.findViewById(R.id.itemCheckBtn))
            setPaddings(TutorialPaddings(4.dp))
            setDesc(activity.localize(R.string.planer_list_tutorial_item_check))
        }
        builder.step {
            setView(itemView.findViewById(R.id.itemCountTv))
            setPaddings(TutorialPaddings(16.dp))
            setDesc(activity.localize(R.string.planer_list_tutorial_item_counter))
        }
        builder.step {
            setView(itemView.findViewById(R.id.itemShowOnMapBtn))
            // Only the left value is given here, and it is negative.
            setPaddings(TutorialPaddings(left = (-8).dp))
            setDesc(activity.localize(R.string.planer_list_tutorial_item_show_on_map))
        }
    }
}
