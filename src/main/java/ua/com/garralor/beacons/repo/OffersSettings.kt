/*
 * Carries one Float setting, rssiModifier; no range is checked here.
 */
package ua.com.garralor.beacons.repo

data class OffersSettings(val rssiModifier: Float)
