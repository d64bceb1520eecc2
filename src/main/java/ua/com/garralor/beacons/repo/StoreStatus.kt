/*
 * Pairs a store id with a Boolean availability flag for it.
 */
package ua.com.garralor.beacons.repo

data class StoreStatus(val storeId: Int, val available: Boolean)
