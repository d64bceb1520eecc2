/*
 * Order-creation result pairing cart and order identifiers with an optional localized error.
 */
package ua.com.garralor.valsarex.repo.checkout

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class CreateOrder(
    val cartId: String,
    val orderId: Int?,
    val orderNumber: String,
    val error: LocalizedError?,
)
