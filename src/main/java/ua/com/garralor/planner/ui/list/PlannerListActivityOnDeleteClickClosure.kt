/*
 * Asks the user to confirm deleting one planner item. OK passes that item to the view model, and
 * Cancel tells the activity to restore the adapter's swipe state.
 */
package ua.com.garralor.planner.ui.list

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.planner.R
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel

internal class PlannerListActivityOnDeleteClickClosure(
    private val activity: PlannerListActivity,
    private val item: PlannerItemViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showConfirmDialog(
            activity,
            title = activity.localize(R.string.item_list_dialog_delete_item_title),
            message = activity.localize(R.string.item_list_dialog_delete_item_message) + " ${item.productName}?",
            positiveButtonTextId = ua.com.garralor.common.R.string.common_dialog_action_ok,
            positiveAction = { activity.viewModel.onDeleteActionClick(item) },
            negativeButtonTextId = ua.com.garralor.common.R.string.common_dialog_action_cancel,
            negativeAction = { activity.restoreAdapterSwipeState() }
        )
    }
}
