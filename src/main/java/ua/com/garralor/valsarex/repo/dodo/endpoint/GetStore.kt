package ua.com.garralor.valsarex.repo.dodo.endpoint

import ua.com.garralor.common.sdk.Weight
import ua.tortevio.core.data.TimeRange
import ua.com.garralor.valsarex.repo.dodo.DodoStore
import ua.com.garralor.valsarex.repo.dodo.DodoStoreWorkTime

/** Only a shop with a schedule ([withWorkTime]) keeps the store's hours; the alcohol window needs both ends. */
fun GetStoreResponse.toDodoStore(city: String, address: String, withWorkTime: Boolean) = DodoStore(
    id = storeId,
    name = storeName,
    city = city,
    address = address,
    workTime = if (withWorkTime && workStart != null && workEnd != null) DodoStoreWorkTime(
        TimeRange(workStart, workEnd),
        if (workAlcoholStart != null && workAlcoholEnd != null) TimeRange(workAlcoholStart, workAlcoholEnd) else null,
    ) else null,
    maxWeight = weightLimit.toDoubleOrNull()?.let(::Weight) ?: Weight.Zero,
)
