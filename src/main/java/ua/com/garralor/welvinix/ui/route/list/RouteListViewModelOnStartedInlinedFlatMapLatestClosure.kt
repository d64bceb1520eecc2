package ua.com.garralor.welvinix.ui.route.list

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.sdk.Store

// Switches to the routes info flow of the selected store; -1 is used when no store is selected.
internal class RouteListViewModelOnStartedInlinedFlatMapLatestClosure(
        private val viewModel: RouteListViewModel
) : suspend (FlowCollector<Any?>, Store?) -> Unit {

    /**
     * Any id from the selected store goes to the repository unchanged, and a null store becomes
     * -1, so the routes flow always gets an id.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, store: Store?) {
        collector.emitAll(viewModel.moduleRepo.getFreeBusRoutesInfoFlow(store?.id ?: -1))
    }
}
