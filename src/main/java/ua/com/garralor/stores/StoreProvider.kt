/*
 * Declares a file-private constant key, DISTANCE_TO_STORE, visible only within this file.
 */
package ua.com.garralor.stores

private const val KEY_DISTANCE_TO_STORE = "DISTANCE_TO_STORE"
