/*
 * Checks the row id lists that inserts return.
 */
package ua.com.garralor.remoteconfig.repo.local.db

/**
 * True when any id is negative, which is how insertNew reports a row skipped by INSERT OR IGNORE.
 * For example, [4, -1] gives true and [] gives false.
 */
internal inline fun List<Long>.hasConflicts(): Boolean = any { it < 0L }
