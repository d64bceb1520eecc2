package ua.com.garralor.beacons.service.scan

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.common.sdk.Store

/**
 * Emits the near-store flow for the current store, or a single `false` when there is no store.
 */
class ScanServiceSpecialInlinedFlatMapLatestClosure2(
    private val service: ScanService
) : suspend (FlowCollector<Boolean?>, Pair<Store?, *>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean?>, locStore: Pair<Store?, *>) {
        val store = locStore.component1()
        // Without a store the flow emits `false` once and completes, so collectors never see it
        // stay unset.
        val flow = if (store != null) service.getNearFlow(store) else flowOf(false)
        // Collects the whole flow here; a newer upstream pair cancels this collection before the
        // next one starts.
        collector.emitAll(flow)
    }
}
