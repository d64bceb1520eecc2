/*
 * Cold flow that maps each upstream UI model to a boolean through TutorialOffersCollector; the
 * upstream is collected again on every collect call.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllOffersFragmentTutorialHandlerInvokeSuspendInlinedMapClosure2x1(
    private val upstream: Flow<AllOffersUiModel>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = TutorialOffersCollector(
                collector = collector,
            ),
        )
    }
}
