/*
 * Each call yields a new serializer for the WaitForPayment status object under its full serial
 * name with no elements, unchecked-cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.garralor.valsarex.repo.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OrderStatusTypeWaitForPaymentClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.WaitForPayment", OrderStatus.Type.WaitForPayment, emptyArray()) as KSerializer<Any>
}
