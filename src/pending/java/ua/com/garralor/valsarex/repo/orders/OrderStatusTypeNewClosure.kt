/*
 * Returns a newly built serializer for the New status object on each call, named by its full
 * serial name, elementless, and cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.garralor.valsarex.repo.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OrderStatusTypeNewClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.New", OrderStatus.Type.New, emptyArray()) as KSerializer<Any>
}
