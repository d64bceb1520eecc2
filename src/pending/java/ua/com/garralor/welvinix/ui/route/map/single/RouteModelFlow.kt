/*
 * Wraps a store flow so that collecting it yields route models: each collect call starts a new
 * collection of the source, routed through a RouteModelCollector.
 */
package ua.com.garralor.welvinix.ui.route.map.single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.welvinix.ui.RouteModel

class RouteModelFlow(
    private val flow: Flow<Store?>,
    private val viewModel: SingleRouteMapViewModel
) : Flow<RouteModel?> {

    override suspend fun collect(collector: FlowCollector<RouteModel?>) {
        flow.collect(RouteModelCollector(collector, viewModel))
    }
}
