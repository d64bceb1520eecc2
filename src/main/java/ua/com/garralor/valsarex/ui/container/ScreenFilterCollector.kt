/*
 * Drops the CHECKOUT and CART screens and passes every other Screen through unchanged; the cast
 * requires the input to hold only Screen values.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.analytic.Screen

class ScreenFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val requiredValue = value as Screen

        if (requiredValue != Screen.CHECKOUT && requiredValue != Screen.CART) {
            downstream.emit(value)
        }
    }
}
