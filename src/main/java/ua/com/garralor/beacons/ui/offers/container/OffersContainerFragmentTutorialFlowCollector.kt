package ua.com.garralor.beacons.ui.offers.container

import kotlinx.coroutines.flow.FlowCollector

class OffersContainerFragmentTutorialFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    // Every upstream value is mapped to true
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a non-Boolean value arrives.
        value as Boolean
        downstream.emit(true)
    }
}
