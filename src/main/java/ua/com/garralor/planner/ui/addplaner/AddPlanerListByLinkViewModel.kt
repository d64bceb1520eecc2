/*
 * Sends an add-by-link request to the repository using the link's code and action, and reports
 * back to the screen. addingFlow is handed to trueWhileLaunch around the request, and the Activity
 * shows it as button progress. The Result becomes an event on eventFlow.
 */
package ua.com.garralor.planner.ui.addplaner

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerListLink

class AddPlanerListByLinkViewModel(
    private val repo: ModuleRepo
) : BaseViewModel() {

    val addingFlow = MutableStateFlow(false)
    val eventFlow: ChannelFlow<AddPlanerListByLinkEvent> = NavFlow()

    fun onAddPlannerClick(data: PlannerListLink) {
        addingFlow.trueWhileLaunch {
            val response = repo.addPlannerListByLink(data.code, data.action)
            if (response.isOk) {
                eventFlow.tryEmit(AddPlanerListByLinkEvent.OnSuccess)
            }
            // A Result is either Ok or Err, so exactly one of the two events is emitted per
            // request.
            if (response.isErr) {
                eventFlow.tryEmit(AddPlanerListByLinkEvent.OnFailure(response.error))
            }
        }
    }
}
