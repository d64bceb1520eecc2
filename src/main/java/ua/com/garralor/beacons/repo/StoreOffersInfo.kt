/*
 * Groups a store id, two hash strings and a lastUpdate Date.
 */
package ua.com.garralor.beacons.repo

import java.util.Date

data class StoreOffersInfo(val storeId: Int, val hash: String, val actualHash: String, val lastUpdate: Date)
