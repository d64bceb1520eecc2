@file:JvmName("OffersDaoKt")

package ua.com.garralor.beacons.repo.local.room.dao

/**
 * True when any IGNORE insert in a batch returned a negative row id.
 */
fun List<Long>.hasConflicts() = find { rowId -> rowId < 0L } != null

// An IGNORE insert yields a negative row id when the row already exists
fun Long.hasConflict() = this < 0L
