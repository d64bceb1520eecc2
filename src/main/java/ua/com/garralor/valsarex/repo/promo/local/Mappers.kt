/*
 * Converts promotions between the domain Promo and the stored PromoEntity and UpdatePromoModel
 * shapes, for single items and whole lists.
 */
package ua.com.garralor.valsarex.repo.promo.local

import ua.tortevio.core.data.DateTimeRange
import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity
import ua.com.garralor.valsarex.repo.promo.local.entity.UpdatePromoModel

/**
 * The stored millis become a DateTimeRange, and the deep link goes through toLinkOrNull only when
 * one is stored.
 */
fun PromoEntity.toPromo() = Promo(
    id = id,
    title = title,
    image = image,
    desc = desc,
    dateTimeRange = DateTimeRange(fromUnixMs, toUnixMs),
    deeplink = deepLink?.toLinkOrNull()
)

fun List<PromoEntity>.toPromos(): List<Promo> = map { it.toPromo() }

/**
 * A missing range or bound is stored as -1L, so a Promo without dateTimeRange read back through
 * toPromo gives DateTimeRange(-1, -1) rather than null.
 */
fun Promo.toPromoItemEntity() = PromoEntity(
    id = id,
    desc = desc,
    title = title,
    image = image,
    deepLink = deeplink?.raw,
    fromUnixMs = dateTimeRange?.start?.unixMillisLong ?: -1L,
    toUnixMs = dateTimeRange?.end?.unixMillisLong ?: -1L,
    categoryId = ""
)

fun List<Promo>.toPromoItemEntities(): List<PromoEntity> =
    map { it.toPromoItemEntity() }

/**
 * Copies only id, texts, image and raw millis; the deep link and category are not carried over.
 */
fun PromoEntity.toUpdatePromoModel() =
    UpdatePromoModel(
        id = id,
        description = desc,
        title = title,
        image = image,
        fromDate = fromUnixMs,
        toDate = toUnixMs
    )
