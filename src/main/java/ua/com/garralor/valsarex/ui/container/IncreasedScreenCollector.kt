/*
 * Turns each Increased cart event into the Screen from its eventOrigin; the cast throws on any
 * other value, so the input must already be filtered to Increased events.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.service.cart.CartProductEvent

class IncreasedScreenCollector<T>(
    private val downstream: FlowCollector<Screen>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val requiredValue = value as CartProductEvent.Increased

        downstream.emit(
            requiredValue.eventOrigin.screen
        )
    }
}
