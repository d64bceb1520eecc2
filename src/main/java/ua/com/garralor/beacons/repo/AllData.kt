/*
 * Bundles offers, beacons, category groupings, offer settings and notifications into one immutable
 * value.
 */
package ua.com.garralor.beacons.repo

data class AllData(
    val offers: List<Offer>,
    val beacons: List<Beacon>,
    val offersByCategories: List<OfferByCategory>,
    val settings: OffersSettings,
    val notifications: List<Notification>,
)
