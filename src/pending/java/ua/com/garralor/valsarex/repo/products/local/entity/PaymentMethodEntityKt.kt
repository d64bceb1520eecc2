/*
 * Maps checkout payment methods to stored rows tagged with an article and city, and maps the rows
 * back.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.id

fun List<PaymentMethod>.toPaymentMethodEntities(
    article: String,
    cityId: Int,
): List<PaymentMethodEntity> {
    return map { data -> PaymentMethodEntity(article, cityId, data.id, data.title) }
}

internal fun List<PaymentMethodEntity>.toPaymentMethods(): List<PaymentMethod> {
    // No icon is stored in the row, so restored methods always get a null icon.
    return map { entity -> PaymentMethod.of(entity.type, title = entity.title, icon = null) }
}
