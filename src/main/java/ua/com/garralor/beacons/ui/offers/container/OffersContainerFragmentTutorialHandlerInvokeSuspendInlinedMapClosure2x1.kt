/*
 * Wraps a Boolean flow, here the store-readiness flow, so that each upstream value reaches the
 * collector as true.
 */
package ua.com.garralor.beacons.ui.offers.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OffersContainerFragmentTutorialHandlerInvokeSuspendInlinedMapClosure2x1(private val upstream: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OffersContainerFragmentTutorialFlowCollector<Boolean>(collector))
    }
}
