package ua.com.garralor.beacons.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ua.com.garralor.common.extension.isToday
import java.util.Date

/**
 * Default for getRssiModifier.
 */
const val DEFAULT_RSSI_MODIFIER = 1.22f

/**
 * Will set value to null if repo not up to date
 */
fun <T> Flow<T>.takeIfUpToDate(moduleRepo: ModuleRepo): Flow<T?> = combine(
    moduleRepo.getOffersLastUpdateDateFlow(),
) { value: T, updateDate: Date? ->
    if (updateDate != null && updateDate.isToday())
        // Values pass through only when the last update was today; a missing date or any earlier
        // day yields null.
        value
    else
        null
}
