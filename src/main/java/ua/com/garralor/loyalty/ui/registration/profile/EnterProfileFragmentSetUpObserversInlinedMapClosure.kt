/*
 * Cold Boolean flow that inverts its source: each collect subscribes to the source through
 * EnterProfileMapCollector, so a true from the source arrives downstream as false.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnterProfileFragmentSetUpObserversInlinedMapClosure(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(EnterProfileMapCollector<Boolean>(collector))
    }
}
