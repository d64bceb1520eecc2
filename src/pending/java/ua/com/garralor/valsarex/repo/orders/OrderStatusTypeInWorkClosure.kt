/*
 * Produces a new serializer for the InWork status object on every invoke, keyed by its full serial
 * name, with no elements, cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.garralor.valsarex.repo.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OrderStatusTypeInWorkClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.InWork", OrderStatus.Type.InWork, emptyArray()) as KSerializer<Any>
}
