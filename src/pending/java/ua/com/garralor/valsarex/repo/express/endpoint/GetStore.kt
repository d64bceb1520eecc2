/*
 * Turns a decoded store response into a cached ExpressStore by parsing the string limits with
 * fallbacks and pairing the hour fields into time ranges. Hash and expiry pass through unchanged.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.core.data.TimeRange
import ua.com.garralor.valsarex.repo.cache.CachedData
import ua.com.garralor.valsarex.repo.express.ExpressStore
import ua.com.garralor.valsarex.repo.express.ExpressWorkTime

internal fun GetStoreResponse.toCachedExpressStore(): CachedData<ExpressStore> {
    // Limits that cannot be parsed fall back, so weightLimit "abc" gives Weight.zero.
    val data = ExpressStore(
        id = storeId,
        name = storeName,
        maxQuantity = amountLimit.toIntOrNull() ?: 0,
        maxWeight = weightLimit.toDoubleOrNull()?.let(::Weight) ?: Weight.zero,
        // Minimum price is never allowed below one note
        minPrice = Money.parseNotes(minPrice)?.let { if (it > Money.oneNote) it else null } ?: Money.oneNote,
        workTime = ExpressWorkTime(
            normalTime = TimeRange(start = workStart, end = workEnd),
            alcoholTime = when {
                // A range is built only when both alcohol ends are present, so a single missing
                // end drops it.
                workAlcoholStart != null && workAlcoholEnd != null ->
                    TimeRange(start = workAlcoholStart, end = workAlcoholEnd)
                else -> null
            },
        ),
    )

    return CachedData(
        data = data,
        hash = hash,
        expireAfter = expireAfter,
    )
}
