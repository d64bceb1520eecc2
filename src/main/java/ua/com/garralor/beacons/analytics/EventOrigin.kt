/*
 * Where an offer was opened from; DetailsAnalytics chooses event names by it.
 */
package ua.com.garralor.beacons.analytics

enum class EventOrigin {
    List,
    Received,
    Cart,
    Search,
    Push,
}
