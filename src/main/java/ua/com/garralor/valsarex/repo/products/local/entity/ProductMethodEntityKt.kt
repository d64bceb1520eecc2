/*
 * Maps payment and shipment methods to and from entities keyed by article and city. Only the type
 * id, title and, for shipments, the price in coins and the time slot are stored. The read-back
 * functions skip entries whose stored type no longer resolves.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

internal fun List<PaymentMethod>.toPaymentMethodEntities(article: String, cityId: Int) = buildList {
    this@toPaymentMethodEntities.forEach { i ->
        this@buildList.add(
            element = PaymentMethodEntity(
                article,
                cityId,
                i.type.id,
                i.title
            )
        )
    }
}

/**
 * Each method is rebuilt with an Undefined month range and an empty list, since neither is stored.
 * Entries for which getOrNull returns null are dropped.
 */
internal fun List<PaymentMethodEntity>.toPaymentMethods(): List<PaymentMethod> = buildList {
    this@toPaymentMethods.forEach { i ->
        PaymentMethod.getOrNull(
            i.type,
            i.title,
            PaymentMethod.PayParts.MonthRange.Undefined,
            emptyList()
        )?.let { this@buildList += it }
    }
}

/**
 * Stores the shipment type by its code and the price as coins, with null meaning no price.
 */
internal fun List<ShipmentMethod>.toShipmentEntities(article: String, cityId: Int) = buildList {
    this@toShipmentEntities.forEach { i ->
        this@buildList.add(
            element = ShipmentMethodEntity(
                article,
                cityId,
                i.type.code,
                i.title,
                i.price?.coins,
                i.timeSlot
            )
        )
    }
}

/**
 * return@forEach skips an entry whose stored id matches no ShipmentType. That id is also passed
 * through as the method's second value.
 */
internal fun List<ShipmentMethodEntity>.toShipmentMethods(): List<ShipmentMethod> = buildList {
    this@toShipmentMethods.forEach { i ->
        this@buildList.add(
            element = ShipmentMethod(
                ShipmentType.getOrNull(i.id) ?: return@forEach,
                i.id,
                i.title,
                i.price?.let { Money(it) },
                i.timeSlot
            )
        )
    }
}
