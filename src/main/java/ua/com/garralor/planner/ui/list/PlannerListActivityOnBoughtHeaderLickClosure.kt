/*
 * Asks the user to confirm returning all items with a localized title and message; only the OK
 * button forwards the request to the activity's view model, and Cancel has no action.
 */
package ua.com.garralor.planner.ui.list

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.planner.R

internal class PlannerListActivityOnBoughtHeaderLickClosure(
    private val activity: PlannerListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showConfirmDialog(
            activity,
            title = activity.localize(R.string.item_list_dialog_return_all_title),
            message = activity.localize(R.string.item_list_dialog_return_all_message),
            positiveButtonTextId = ua.com.garralor.common.R.string.common_dialog_action_ok,
            positiveAction = { activity.viewModel.onReturnAllClick() },
            negativeButtonTextId = ua.com.garralor.common.R.string.common_dialog_action_cancel
        )
    }
}
