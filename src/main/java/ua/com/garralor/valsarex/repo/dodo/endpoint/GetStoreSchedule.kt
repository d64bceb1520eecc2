/*
 * Turns a schedule response into a cache entry that reuses the response's own hash and expiry,
 * with the mapped schedule as its value.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import ua.tortevio.core.data.TimeRange
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.dodo.DodoStoreSchedule
import ua.com.garralor.valsarex.repo.dodo.DodoStoreWorkTime

/**
 * A response lacking status still yields an entry, whose value is null.
 */
fun GetStoreScheduleResponse.toCachedDodoStoreSchedule(): Cached<DodoStoreSchedule?> =
    Cached(hash, expireAfter, toDodoStoreSchedule())

// No status means no schedule; a false status marks the store as closed.
private fun GetStoreScheduleResponse.toDodoStoreSchedule(): DodoStoreSchedule? =
    status?.let { open ->
        DodoStoreSchedule(
            DodoStoreWorkTime(
                TimeRange(workStart, workEnd),
                TimeRange(workAlcoholStart, workAlcoholEnd),
            ),
            !open
        )
    }
