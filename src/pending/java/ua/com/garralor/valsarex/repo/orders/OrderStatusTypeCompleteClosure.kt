/*
 * Each call returns a fresh serializer for the Complete status object, using its full serial name,
 * no elements, and an unchecked cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.garralor.valsarex.repo.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OrderStatusTypeCompleteClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.Complete", OrderStatus.Type.Complete, emptyArray()) as KSerializer<Any>
}
