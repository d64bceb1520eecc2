/*
 * Wraps a Boolean flow so that each value is passed downstream negated: true arrives as false, and
 * false as true.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmPhoneFragmentSetUpObserversInlinedMapClosure(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { bool -> collector.emit(bool.not()) }
    }
}
