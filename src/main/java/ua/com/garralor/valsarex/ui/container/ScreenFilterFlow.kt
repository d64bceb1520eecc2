/*
 * Removes the cart and checkout screens from a Screen flow by collecting the source through a
 * ScreenFilterCollector around the caller's collector.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.analytic.Screen

class ScreenFilterFlow(
    private val source: Flow<Screen>
) : Flow<Screen> {
    override suspend fun collect(
        collector: FlowCollector<Screen>
    ) {
        source.collect(ScreenFilterCollector(collector))
    }
}
