/*
 * Builds a polymorphic serializer for the OrderStatus.Type sealed hierarchy. It records which of
 * the nine subtypes a value is by that subtype's serial name, and when decoding it picks the
 * matching subtype serializer by the same name. The file-level suppression lets this code call
 * kotlinx.serialization constructors that are internal to the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.garralor.valsarex.repo.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OrderStatusTypeCompanionClosure : () -> KSerializer<Any> {
    /**
     * The subclasses array and the serializers array must have the same length and are paired by
     * position, so adding or reordering a subtype means editing both in the same order. Unknown
     * alone uses its own serializer() rather than an ObjectSerializer. With Json defaults,
     * Type.New encodes as an object whose "type" field holds its full serial name, and an
     * unrecognized name fails decoding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer<OrderStatus.Type>(
        serialName = "ua.com.garralor.valsarex.repo.orders.OrderStatus.Type",
        baseClass = OrderStatus.Type::class,
        subclasses = arrayOf(
            OrderStatus.Type.AwaitingPreparation::class,
            OrderStatus.Type.Canceled::class,
            OrderStatus.Type.Complete::class,
            OrderStatus.Type.InWork::class,
            OrderStatus.Type.New::class,
            OrderStatus.Type.Preparing::class,
            OrderStatus.Type.Reordered::class,
            OrderStatus.Type.Unknown::class,
            OrderStatus.Type.WaitForPayment::class,
        ),
        arrayOf(
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.AwaitingPreparation", OrderStatus.Type.AwaitingPreparation, emptyArray()),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.Canceled", OrderStatus.Type.Canceled, emptyArray()),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.Complete", OrderStatus.Type.Complete, emptyArray()),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.InWork", OrderStatus.Type.InWork, emptyArray()),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.New", OrderStatus.Type.New, emptyArray()),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.Preparing", OrderStatus.Type.Preparing, emptyArray()),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.Reordered", OrderStatus.Type.Reordered, emptyArray()),
            OrderStatus.Type.Unknown.serializer(),
            ObjectSerializer("ua.com.garralor.valsarex.repo.orders.OrderStatus.Type.WaitForPayment", OrderStatus.Type.WaitForPayment, emptyArray()),
        ),
        emptyArray(),
    ) as KSerializer<Any>
}
