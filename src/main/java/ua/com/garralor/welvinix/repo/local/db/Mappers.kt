/*
 * Converts a stored free-bus row into the repository's FreeBusRoutesInfo, copying id, hash and
 * validity unchanged.
 */
package ua.com.garralor.welvinix.repo.local.db

import ua.com.garralor.welvinix.repo.FreeBusRoutesInfo
import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity

fun StoreFreeBusInfoEntity.toFreeBusInfoEntity(): FreeBusRoutesInfo =
    FreeBusRoutesInfo(
        storeId = storeId,
        hash = hash,
        isValid = isValid
    )
