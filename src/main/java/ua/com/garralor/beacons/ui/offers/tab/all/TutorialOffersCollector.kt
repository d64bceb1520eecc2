package ua.com.garralor.beacons.ui.offers.tab.all

import kotlinx.coroutines.flow.FlowCollector

// Maps each model to whether it holds at least three offer categories.
class TutorialOffersCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every upstream value is an AllOffersUiModel; any other type throws
        // ClassCastException.
        with(value as AllOffersUiModel) {
            // A null list emits false, as does one with fewer than three categories.
            collector.emit(
                value = offers != null && offers.size >= 3,
            )
        }
    }
}
