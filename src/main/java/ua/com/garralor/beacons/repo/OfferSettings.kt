/*
 * Carries one integer setting, receiveOffersLimit, with data-class equality and copy.
 */
package ua.com.garralor.beacons.repo

data class OfferSettings(val receiveOffersLimit: Int)
