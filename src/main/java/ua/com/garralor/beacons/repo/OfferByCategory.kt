/*
 * Links one offer id to one category id string per record.
 */
package ua.com.garralor.beacons.repo

data class OfferByCategory(val offerId: Int, val categoryId: String)
