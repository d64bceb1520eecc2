/*
 * Each call builds a new serializer for the Canceled status object, written under its full serial
 * name with no elements and cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.garralor.valsarex.repo.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OrderStatusTypeCanceledClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.Canceled", OrderStatus.Type.Canceled, emptyArray()) as KSerializer<Any>
}
