/*
 * Defines the selectable received-offer limits and a default that equals the first option.
 */
package ua.com.garralor.beacons.repo

val RECEIVE_OFFERS_LIMITS: List<Int> = listOf(20, 40,)
const val DEFAULT_RECEIVE_OFFERS_LIMIT = 20
