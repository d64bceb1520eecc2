/*
 * Defines the outcomes a cart product change can report, each carrying the product article and its
 * EventOrigin, with Failure adding a LocalizedError.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.analytic.EventOrigin

sealed class CartProductEvent {
    abstract val article: String
    abstract val eventOrigin: EventOrigin

    data class Increased(
        override val article: String,
        override val eventOrigin: EventOrigin
    ) : CartProductEvent()

    data class ExpressStoreRestricted(
        override val article: String,
        override val eventOrigin: EventOrigin
    ) : CartProductEvent()

    /**
     * This is the only case that carries an error value.
     */
    data class Failure(
        override val article: String,
        val error: LocalizedError,
        override val eventOrigin: EventOrigin
    ) : CartProductEvent()
}
