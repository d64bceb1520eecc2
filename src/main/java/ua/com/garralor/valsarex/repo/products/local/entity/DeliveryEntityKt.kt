/*
 * Converts between stored delivery rows and checkout delivery methods in both directions. Each row
 * keeps the type's id string and a price in coins, and the reverse mapping turns these back into a
 * DeliveryType and Money. A null price stays null both ways.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethod
import ua.com.garralor.valsarex.repo.checkout.DeliveryType

internal fun List<DeliveryEntity>.toDeliveries(): List<DeliveryMethod> = mapNotNull(DeliveryEntity::toDeliveryMethod)

private fun DeliveryEntity.toDeliveryMethod(): DeliveryMethod {
    return DeliveryMethod(
        type = DeliveryType.of(id),
        title = title,
        price = price?.let { Money(it) },
        timeSlot = timeSlot
    )
}

/**
 * Every row produced gets the same article and city, so the list is saved as one product's options
 * in one city.
 */
internal fun List<DeliveryMethod>.toDeliveryEntities(
    article: String,
    cityId: Int,
): List<DeliveryEntity> = map { it.toDeliveryMethodEntity(article = article, cityId = cityId) }

private fun DeliveryMethod.toDeliveryMethodEntity(article: String, cityId: Int): DeliveryEntity {
    return DeliveryEntity(
        article = article,
        cityId = cityId,
        id = type.id,
        title = title,
        price = price?.coins,
        timeSlot = timeSlot,
    )
}
