package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted list to whether it has any items. */
class MainFragmentTutorialHandlerInvokeSuspendInlinedMapClosure2x1(
    private val flow: Flow<List<*>>
) : Flow<Boolean> {

    /**
     * Collection is cold: each collector collects the source again, and an empty list maps to
     * false.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { value -> collector.emit(value.isNotEmpty()) }
    }
}
