/*
 * Bundles a list of StoreStatus entries with one shared hash string.
 */
package ua.com.garralor.beacons.repo

data class StoresStatuses(val hash: String, val statuses: List<StoreStatus>)
